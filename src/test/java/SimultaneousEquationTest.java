/*
 * JUnit tests that drive a SimultaneousEquation through its 3x4 grid of text fields, fill the
 * fields, run actionPerformed and read the fourth column as x, y, z. They check the starting
 * display, a plain solve, systems whose leading zeros need other rows first, and the failure
 * paths.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SimultaneousEquationTest {
    SimultaneousEquation s = new SimultaneousEquation();

    //==== 各行を入力して計算を押し、最後の列を返す ====
    String[] solve(String... rows) {
        for(int i=0; i<3; i++){
            // The -1 limit keeps empty tokens, so "0  5 -4" still yields four values with a blank
            // second one.
            String[] v = rows[i].split(" ", -1);
            for(int j=0; j<4; j++) s.fieldMatrix[i][j].setText(v[j]);
        }
        // The null event stands in for pressing the compute button.
        s.actionPerformed(null);
        String[] last = new String[3];
        for(int i=0; i<3; i++) last[i] = s.fieldMatrix[i][3].getText();
        return last;
    }

    @Test
    public void startShowsIdentitySystem() {
        for(int i=0; i<3; i++){
            for(int j=0; j<4; j++){
                assertEquals(i == j ? "1.00" : "0.00", s.fieldMatrix[i][j].getText());
            }
        }
    }

    @Test
    public void solveWritesSolutionInLastColumn() {
        assertArrayEquals(new String[]{"5.00", "3.00", "-2.00"}, solve("1 1 1 6", "0 2 5 -4", "2 5 -1 27"));
    }

    @Test
    public void pivotSelectionReordersTheInput() {
        // Row one starts with 0, so the first pivot must come from another row.
        assertArrayEquals(new String[]{"3.00", "2.00", "1.00"}, solve("0 1 1 3", "1 0 1 4", "1 1 0 5"));
        assertArrayEquals(new String[]{"1.00", "2.00", "3.00"}, solve("1 2 0 5", "0 1 0 2", "0 0 1 3"));
        assertArrayEquals(new String[]{"3.00", "2.00", "1.00"}, solve("0 1 1 3", "-1 0 1 -2", "-1 1 0 -1"));
    }

    @Test
    public void errorPaths() {
        try {
            solve("1 1 1 6", "0  5 -4", "2 5 -1 27");
            fail("empty field");
        } catch (NumberFormatException expected) {
        }
        // Rows one and two are proportional, so the system is singular and the test expects NaN or
        // Infinity text, not an exception.
        String shown = String.join(" ", solve("1 1 1 1", "2 2 2 2", "1 0 0 1"));
        assertTrue(shown, shown.contains("NaN") || shown.contains("Infinity"));
    }
}
