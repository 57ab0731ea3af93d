package GriF;

import javax.swing.JFrame;

public class YC {

    /* Starts YC: ext key endpoint username pwd loginhost (both hosts as host:port). */
    public static void main(final String[] args) {
     JFrame frame = new JFrame("YC");
     frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
     // Needs six arguments in the order above; with fewer, this line throws before the frame is
     // shown.
     frame.getContentPane().add(new YattecMngParam(args[0], args[1], args[2], args[3], args[4], args[5]));
     frame.pack();
     frame.setVisible(true);
    }
}
