/*
 * Exercises the Progress bar under JUnit: how update paints it into an image, which percent each
 * change reports to listeners, and how removal stops events. JUnit makes a new instance per test,
 * so each test starts with a fresh bar and an empty event list.
 */
package progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ProgressTest
{
    private final Progress bar = new Progress();
    private final List<ProgressEvent> events = new ArrayList<ProgressEvent>();
    private final ProgressListener recorder = new ProgressListener() {
        public void progressMade(ProgressEvent evt) {
            events.add(evt);
        }
    };

    @Test
    public void barGrowsInForegroundAndClearsInBackgroundWhenShrinking() {
        bar.setSize(100, 20);
        BufferedImage image = new BufferedImage(100, 20, BufferedImage.TYPE_INT_RGB);
        Graphics gr = image.createGraphics();
        gr.setColor(bar.getForeground());

        bar.setPercent(40);
        bar.update(gr);
        for (int x = 0; x < 100; x++) {
            if (x < 40) {
                // Row 10 is mid-height; at 40 percent of 100 pixels, columns 0 to 39 should be
                // red.
                assertEquals("x=" + x, Color.red.getRGB(), image.getRGB(x, 10));
            } else {
                assertNotEquals("x=" + x, Color.red.getRGB(), image.getRGB(x, 10));
            }
        }

        // Repaint after shrinking onto a cleared area, as when the window is uncovered.
        gr.clearRect(0, 0, 100, 20);
        bar.setPercent(20);
        bar.update(gr);
        for (int x = 0; x < 100; x++) {
            // Past column 20 the test expects gray, so update must paint the unfilled part itself
            // after the area was cleared.
            assertEquals("x=" + x, (x < 20 ? Color.red : Color.gray).getRGB(), image.getRGB(x, 10));
        }
    }

    @Test
    public void everyChangeReachesListenerWithBarAndNewPercent() {
        bar.addProgressListener(recorder);

        bar.setPercent(30);
        bar.incPercent();
        bar.incPercent(5);
        bar.setPercent(150);

        assertEquals(0, bar.getPercent());
        // 30, then 40 from the default step of 10, then 45; setting 150 leaves the percent at 0,
        // and that change is still reported.
        int[] expected = {30, 40, 45, 0};
        assertEquals(expected.length, events.size());
        for (int i = 0; i < expected.length; i++) {
            assertSame(bar, events.get(i).getSource());
            assertEquals(expected[i], events.get(i).getPercent());
        }
    }

    @Test
    public void removedListenersHearNothingMoreAndSelfRemovalSparesTheOthers() {
        // Added first, this listener removes itself during dispatch, yet the recorder must still
        // get that first event.
        bar.addProgressListener(new ProgressListener() {
            public void progressMade(ProgressEvent evt) {
                bar.removeProgressListener(this);
            }
        });
        bar.addProgressListener(recorder);

        bar.setPercent(10);
        assertEquals(1, events.size());

        bar.removeProgressListener(recorder);
        bar.setPercent(20);
        assertEquals(1, events.size());
    }
}
