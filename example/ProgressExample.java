import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import progress.Progress;
import progress.ProgressEvent;
import progress.ProgressListener;

/**
 * Shows one progress bar in a window and sets it to each percent given on the command line, about
 * a second apart; with none, it steps by incPercent() up to 100. Each change is printed.
 */
public class ProgressExample
{
    public static void main(String[] args) throws InterruptedException {

    Frame frame = new Frame("Progress");
    Progress bar = new Progress();
    bar.addProgressListener(new ProgressListener() {
        public void progressMade(ProgressEvent evt) {
            System.out.println("progress " + evt.getPercent());
        }
    });
    frame.add(bar);
    frame.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
            // Closing the window has to end the program here, because the AWT event thread keeps
            // the JVM running after main returns.
            System.exit(0);
        }
    });
    frame.pack();
    frame.setVisible(true);

    // With no arguments the bar counts up through incPercent() and stops once it reads at least
    // 100.
    if (args.length == 0) {
        while (bar.getPercent() < 100) {
            Thread.sleep(1000);
            bar.incPercent();
        }
    }
    for (String arg : args) {
        Thread.sleep(1000);
        bar.setPercent(Integer.parseInt(arg));
    }
    }
}
