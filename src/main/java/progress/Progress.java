package progress;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Vector;

/**
 * Canvas bar that fills from the left in proportion to a 0..100 percent and tells registered
 * listeners on every change.
 */
public class Progress extends Canvas
{
private int    percent    = 0;
private int oldPercent = 0;
    Vector targets = new Vector();
    public Progress() {

    setForeground(Color.red);
    setBackground(Color.gray);


    }


    public synchronized void addProgressListener(ProgressListener l) {

    targets.addElement(l);
    }


    public Dimension getMinimumSize() {

    return new Dimension(100,20);
    }


    public int getPercent() {

    return(percent);
    }


    private int getPercentInPixels(int pc) {

    // convert percent to pixels
    return((int)((float)this.getSize().width * pc / 100));
    }


    public Dimension getPreferredSize() {

    return new Dimension(200,30);
    }


   public synchronized void incPercent() {

    this.setPercent(this.getPercent() + 10);
    }


    public synchronized void incPercent(int inc) {

    this.setPercent(this.getPercent() + inc);
    }


    private synchronized void notifyTargets() {

ProgressEvent evt;
        Vector v;

    evt   = new ProgressEvent(this,percent);

    synchronized(this) {
            // Listeners get a copy, so one that adds or removes listeners during progressMade does
            // not disturb this loop.
            v = (Vector)targets.clone();
          }

    for(int i=0;i<v.size();i++) {
              ProgressListener target = (ProgressListener)v.elementAt(i);
              target.progressMade(evt);
        }
    }


    public void paint(Graphics gr) {

    int    width = this.getSize().width;
    int    height = this.getSize().height;   
        int    oldEdge = this.getPercentInPixels(oldPercent);
        int    edge = this.getPercentInPixels(percent);




    // Growth only paints in the foreground color, drawing over what is already there. Shrinking or
    // no change clears from the new edge to the right and redraws the filled part.
    if (edge > oldEdge) {
        // if percentage increases, draw using the 
            // foreground color
            gr.fillRect(0,0,edge,height);
        } else {
        // else blank out old parts using the background color
            gr.setColor(this.getBackground());
        gr.fillRect(edge,0,width-edge,height);
        gr.setColor(this.getForeground());
        gr.fillRect(0,0,edge,height);
        }
    }


    public synchronized void removeProgressListener(ProgressListener l) {

    targets.removeElement(l);
    }


    public synchronized void setPercent(int pc) {

    if ((pc>=0) && (pc<=100)) {
        // Keep the previous value so paint can tell growth from shrinkage. An out-of-range value
        // skips this and resets percent to 0.
        oldPercent = percent;
            percent    = pc;
        } else 
            percent = 0;
    this.repaint();
    this.notifyTargets();
    }


    public void update(Graphics gr) {

    // Paint without clearing first, so the filled part stays drawn between repaints.
    this.paint(gr);
    }
}
