/*
 * Shows a window of 3×4 text fields holding the augmented matrix of three linear equations, and
 * solves them when the button is pressed. The constructor lays out the fields and fills them with
 * an identity matrix and zero constants. The click handler reads the fields into `a`, reorders
 * rows by pivot, runs Gauss-Jordan elimination and writes the reduced matrix back. Afterwards the
 * last column holds the solution.
 */
import java.awt.Button;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

public class SimultaneousEquation implements ActionListener {
    TextField[][] fieldMatrix;
    double[][] a;
    int N = 3;
    /**
     * The extra column holds each equation's right-hand constant.
     */
    int M = N + 1;

    public SimultaneousEquation() {
        JFrame f = new JFrame("連立方程式");
        f.setSize(400, 300);
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setLayout(null);

        //==== ラベルの表示 ====
        Label label1 = new Label("3元1次連立方程式");

        //==== フィールドの表示 ====
        fieldMatrix = new TextField[N][M];
        for(int i=0; i<N; i++){
            for(int j=0; j<M; j++){
                fieldMatrix[i][j] = new TextField();
                fieldMatrix[i][j].setBounds(20+100*j, 70+40*i, 50, 20);
                fieldMatrix[i][j].setText("0");
                f.add(fieldMatrix[i][j]);
            }
        }

        //==== ボタンの表示 ====
        Button button1 = new Button("計算");
        button1.addActionListener(this);

        //==== ソフトのレイアウト設定 ====
        label1.setBounds(20, 10, 160, 20);
        button1.setBounds(150, 200, 100, 20);
        f.add(label1);
        f.add(button1);

        f.setVisible(true);

        //==== 配列aに値を取得 ====
        a = new double[N][M];
        for(int i=0; i<N; i++){
            // Identity coefficients with zero constants, so the first press yields x=y=z=0.
            a[i][i] = 1;
        }

        for(int i=0; i<N; i++){
            for(int j=0; j<M; j++){
                fieldMatrix[i][j].setText(String.format("%.2f", a[i][j]));
            }
        }

    }

    public static void main(String[] args) {
        new SimultaneousEquation();
    }

    @Override
    public void actionPerformed(ActionEvent e){
        int i, j, k;
        int n = N;     // 行列の次数N×M
        int m = M;
        double mx, w;
        int ir;
        double inv, scale;

        //=== 配列aに値を取得 ===
        for(i=0; i<n; i++){
            for(j=0; j<m; j++){
                String str = fieldMatrix[i][j].getText();
                // Non-numeric text makes parseDouble throw, leaving earlier rows already
                // overwritten.
                a[i][j] = Double.parseDouble(str);
            }
        }

        //=== ピボット選択 (行の入れ替え) ===
        for(j=0; j<n; j++){
            mx = Math.abs(a[j][j]);
            ir = j;
            for(i=j+1; i<n; i++){
                // Picks the largest magnitude at or below row j. For column 0 values 1, -5, 3, row
                // 1 wins and is swapped to the top.
                if(mx < Math.abs(a[i][j])){
                    mx = Math.abs(a[i][j]);
                    ir = i;
                }
            }
            if(j != ir){
                for(k=0; k<m; k++){
                    w = a[j][k];
                    a[j][k] = a[ir][k];
                    a[ir][k] = w;
                }
            }
        }

        //=== Gauss-Jordan Elimination ===
        for(k=0; k<n; k++){
            // A zero pivot gives Infinity here, and the shown results become NaN or Infinity.
            inv = 1.0 / a[k][k];
            for(i=0; i<m; i++) a[k][i] *= inv;
            for(j=0; j<n; j++){
                // The factor is read before the loop because the pass with i=k overwrites a[j][k].
                scale = a[j][k];
                // Columns left of k are already zero in the pivot row, so they are skipped.
                for(i=k; i<m; i++){
                    if(j != k){
                        a[j][i] -= scale * a[k][i];
                    }
                }
            }
        }

        //=== GaussJordan後の表示 ===
        for(i=0; i<N; i++) {
            for(j=0; j<M; j++) {
                // Shows two decimals, so pressing again re-solves from the rounded values.
                fieldMatrix[i][j].setText(String.format("%.2f", a[i][j]));
            }
        }
    }
}
