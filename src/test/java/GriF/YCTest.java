/*
 * Drives YC's Swing window end to end. Each test starts an Axis server from gridstub.GridServer on
 * a loopback port with the data folder stubs/data, launches YC.main on the event thread with that
 * host as both endpoint and login host, and works the frame through the AssertJ Swing robot. The
 * helpers find widgets by button text, border title or row count, wait for log text, and answer
 * option panes and file choosers. GridServer keeps its rows in static lists that are reloaded on
 * every start, so each test begins from the data files, and deletes, reruns and retrievals last
 * only until the next start.
 */
package GriF;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.swing.finder.JFileChooserFinder.findFileChooser;
import static org.assertj.swing.finder.JOptionPaneFinder.findOptionPane;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.matcher.JButtonMatcher;
import org.assertj.swing.core.matcher.JLabelMatcher;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JButtonFixture;
import org.assertj.swing.fixture.JFileChooserFixture;
import org.assertj.swing.fixture.JListFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.fixture.JTextComponentFixture;
import org.assertj.swing.junit.testcase.AssertJSwingJUnitTestCase;
import org.assertj.swing.security.NoExitSecurityManagerInstaller;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/* Drives YC, started by its own main, against the grid server stand-in on the sample data. */
public class YCTest extends AssertJSwingJUnitTestCase {

    /**
     * The Grid Jobs rows in the order the list is expected to show them: each joins cells 1 and 2
     * (date and url) of a row that DB.selectparam returns.
     */
    private static final String JOB_A = "2026-12-01 10:00:00 -> https://wms.grid.example:9000/job-a";
    private static final String JOB_B = "2026-12-02 11:30:00 -> https://wms.grid.example:9000/job-b";

    /**
     * Gives each test a fresh folder for the files it chooses, and removes that folder afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private SimpleAxisServer server;
    private FrameFixture window;

    @Override
    protected void onSetUp() throws Exception {
     // Port 0 lets the system pick a free port, which start then reads back from the server
     // socket.
     startServer(0);
    }

    /* The stand-in on the sample data, on that port of loopback (0: a free one). */
    private void startServer(int port) throws Exception {
     // GridServer.start rereads users, jobs and subjobs, so state changed by an earlier test is
     // dropped. Both data paths are relative, so the tests must run from the project root.
     server = gridstub.GridServer.start(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()), "stubs/data");
    }

    @Override
    protected void onTearDown() {
     server.stop();
    }

    private void start(String pwd) {
     // YC.main takes ext, key, endpoint, username, pwd and loginhost in that order. The username
     // and key must match a users.txt row together with pwd for sign-in to succeed. Swing
     // components are built on the event thread.
     String host = "localhost:" + server.getServerSocket().getLocalPort();
     GuiActionRunner.execute(() -> YC.main(new String[] {".tar.gz", "K3Y-2026", host, "alice", pwd, host}));
     window = WindowFinder.findFrame(new GenericTypeMatcher<JFrame>(JFrame.class) {
         protected boolean isMatching(JFrame f) {return f.getTitle().equals("YC") && f.isShowing();}
     }).using(robot());
    }

    private JButtonFixture button(String text) {
     return window.button(JButtonMatcher.withText(text));
    }

    private JListFixture list(String title) {
     return window.list(new GenericTypeMatcher<JList>(JList.class) {
         // The two lists are told apart only by their TitledBorder titles. Any JList in the window
         // without a TitledBorder would make this cast throw ClassCastException.
         protected boolean isMatching(JList l) {return ((TitledBorder) l.getBorder()).getTitle().equals(title);}
     });
    }

    /* The log has 8 rows, the Grid Job's description 2. */
    private JTextComponentFixture area(int rows) {
     // A row count other than 8 or 2 matches no area and the lookup fails.
     return window.textBox(new GenericTypeMatcher<JTextArea>(JTextArea.class) {
         protected boolean isMatching(JTextArea a) {return a.getRows() == rows;}
     });
    }

    private JTextComponentFixture status() {
     return window.textBox(new GenericTypeMatcher<JTextField>(JTextField.class) {
         // Accepts any JTextField, so it relies on the window having exactly one; a second field
         // would make the lookup ambiguous and fail.
         protected boolean isMatching(JTextField t) {return true;}
     });
    }

    private void waitForLog(String text) {
     // Rechecks the log until it contains the text and fails after 10 seconds, because the entry
     // may appear only after the click returns.
     Pause.pause(new Condition("log shows " + text) {
         public boolean test() {return area(8).text().contains(text);}
     }, 10000);
    }

    private JOptionPaneFixture optionPane() {
     // Waits up to 5 seconds for the dialog to appear.
     return findOptionPane().withTimeout(5000).using(robot());
    }

    private void confirm() {
     optionPane().yesButton().click();
    }

    private void choose(File f) {
     JFileChooserFixture chooser = findFileChooser().withTimeout(5000).using(robot());
     // Typing the absolute path means the chooser's current folder doesn't matter.
     chooser.fileNameTextBox().setText(f.getAbsolutePath());
     chooser.approve();
    }

    private void selectJobA() {
     button("Refresh").click();
     // The list is filled only by Refresh, so it has to be pressed before an item can be clicked.
     list("Grid Jobs:").clickItem(0);
    }

    private static byte[] result(String uri) throws Exception {
     // Expected bytes come from the same results folder GridServer serves, under the Subjob's uri.
     return Files.readAllBytes(new File("stubs/data/results", uri).toPath());
    }

    @Test
    public void signInShowsTheUsersName() {
     start("secret");
     window.label(JLabelMatcher.withText("Alice Smith")).requireVisible();
    }

    @Test
    public void wrongCredentialsAreLogged() {
     start("wrong");
     // With a wrong password, Welcome returns "NOT OK" and DB.selectparam returns a single NOTOK
     // row, so the list stays empty.
     window.label(JLabelMatcher.withText("MITM. You have been logged.")).requireVisible();
     button("Refresh").click();
     waitForLog("MITM. You have been logged.");
     assertThat(list("Grid Jobs:").contents()).isEmpty();
    }

    @Test
    public void refreshListsTheJobsAndSelectingOneShowsItsSubjobs() {
     start("secret");
     selectJobA();
     assertThat(list("Grid Jobs:").contents()).containsExactly(JOB_A, JOB_B);
     assertThat(area(8).text()).contains("Grid Jobs List updated.");
     area(2).requireText("Parameter sweep, 5 values");
     button("Delete").requireEnabled();
     button("Get All").requireEnabled();
     // Each entry shows the suburl, its position out of the total, and the queue.
     assertThat(list("Subjobs:").contents()).hasSize(5).contains(
         "https://lb.grid.example:9000/sub-a2 [2/5] at: ce02.grid.example:2119/jobmanager-pbs-short");
     list("Grid Jobs:").clickItem(1);
     waitForLog("The selected Grid Job has been just submitted.");
     assertThat(list("Subjobs:").contents()).isEmpty();
     button("Get All").requireDisabled();
    }

    @Test
    public void selectingASubjobShowsItsStatusAndEnablesItsButtons() {
     start("secret");
     selectJobA();
     // Each case gives the Subjob index, the status text, the background, whether Get It is
     // enabled and whether Re-Send is enabled.
     Object[][] cases = {{0, "Done", Color.GREEN, true, false}, {1, "FAILED", Color.RED, false, true},
                         {2, "Running", Color.YELLOW, false, true}, {4, "RETRIEVED", Color.WHITE, false, false}};
     for (Object[] c : cases) {
      list("Subjobs:").clickItem((Integer) c[0]);
      status().requireText((String) c[1]);
      status().background().requireEqualTo((Color) c[2]);
      assertThat(button("Get It").target().isEnabled()).isEqualTo(c[3]);
      assertThat(button("Re-Send").target().isEnabled()).isEqualTo(c[4]);
     }
    }

    @Test
    public void getItWritesTheSubjobsResultOnlyUnderTheResultExtensionOrSaysItCannot() throws Exception {
     start("secret");
     selectJobA();
     list("Subjobs:").clickItem(0);
     File wrong = new File(tmp.getRoot(), "a1.zip");
     button("Get It").click();
     confirm();
     choose(wrong);
     // a1.zip lacks the ".tar.gz" extension passed to YC, so only a warning appears and no file is
     // written.
     optionPane().requireWarningMessage().okButton().click();
     assertThat(wrong).doesNotExist();

     File f = new File(tmp.getRoot(), "a1.tar.gz");
     button("Get It").click();
     confirm();
     choose(f);
     waitForLog("have been saved in a1.tar.gz");
     // Result.get marked the Subjob retrieved (cell 4 set to "Y"). Reselecting the Grid Job
     // reloads its Subjobs, so the status now reads RETRIEVED.
     assertThat(Files.readAllBytes(f.toPath())).isEqualTo(result("a1.txt"));
     list("Grid Jobs:").clickItem(1);
     list("Grid Jobs:").clickItem(0);
     list("Subjobs:").clickItem(0);
     status().requireText("RETRIEVED");

     list("Subjobs:").clickItem(3);
     button("Get It").click();
     confirm();
     // The folder "missing" does not exist, so the write fails and only the log reports it.
     choose(new File(tmp.getRoot(), "missing/a4.tar.gz"));
     waitForLog("The results for the Subjob https://lb.grid.example:9000/sub-a4 could not be saved in a4.tar.gz.");
    }

    @Test
    public void getAllWritesEveryDoneNotRetrievedResultIntoTheFolderAndCountsThoseItCannot() throws Exception {
     start("secret");
     File dir = tmp.newFolder("results");
     selectJobA();
     button("Get All").click();
     confirm();
     choose(dir);
     waitForLog("have been saved in " + dir.getPath());
     // Only a1 and a4 are Done and not yet retrieved. ResultParam sets both to retrieved, so the
     // next Get All gets null back.
     assertThat(dir.list()).containsExactlyInAnyOrder("a1.txt", "a4.txt");
     assertThat(Files.readAllBytes(new File(dir, "a4.txt").toPath())).isEqualTo(result("a4.txt"));

     selectJobA();
     button("Get All").click();
     confirm();
     choose(dir);
     waitForLog("No Subjobs belonging to the selected Grid job have yet produced any results");

     // Restarting on the same port reloads the data, which makes a1 and a4 unretrieved again while
     // YC keeps its host. A directory named a4.txt blocks that one write, so 1 of 2 fails.
     int port = server.getServerSocket().getLocalPort();
     server.stop();
     startServer(port);
     File full = tmp.newFolder("full");
     new File(full, "a4.txt").mkdir();
     selectJobA();
     button("Get All").click();
     confirm();
     choose(full);
     waitForLog("1 of the 2 file results for the Grid job: https://wms.grid.example:9000/job-a could not be saved in " + full.getPath());
     assertThat(Files.readAllBytes(new File(full, "a1.txt").toPath())).isEqualTo(result("a1.txt"));
    }

    @Test
    public void reSendReschedulesTheSubjob() {
     start("secret");
     selectJobA();
     list("Subjobs:").clickItem(1);
     button("Re-Send").click();
     confirm();
     // ReRun replaces the last path segment of the suburl with hex nanoTime, sets the status to
     // Scheduled and returns the new suburl and the queue.
     waitForLog("re-scheduled on: ce02.grid.example:2119/jobmanager-pbs-short as: https://lb.grid.example:9000/");
     list("Grid Jobs:").clickItem(1);
     list("Grid Jobs:").clickItem(0);
     // The Subjob keeps its position [2/5] and its queue, but its suburl no longer contains
     // sub-a2.
     assertThat(list("Subjobs:").contents()[1]).doesNotContain("sub-a2").contains("[2/5] at: ce02.grid.example");
     list("Subjobs:").clickItem(1);
     status().requireText("Scheduled");
    }

    @Test
    public void deleteRemovesTheGridJob() {
     start("secret");
     selectJobA();
     button("Delete").click();
     confirm();
     // DB.delete removes the Grid Job and its Subjobs from memory, so a refresh lists only job B.
     // Deleting B as well leaves the user with none.
     waitForLog("The selected Grid Job and all its Subjobs successfully deleted.");
     button("Refresh").click();
     assertThat(list("Grid Jobs:").contents()).containsExactly(JOB_B);
     list("Grid Jobs:").clickItem(0);
     button("Delete").click();
     confirm();
     waitForLog("You have no pending Jobs.");
     button("Refresh").click();
     waitForLog("You have no pending Grid Jobs.");
    }

    @Test
    public void saveWritesTheLogAndClearEmptiesIt() throws Exception {
     start("secret");
     button("Refresh").click();
     File f = new File(tmp.getRoot(), "log.txt");
     button("Save").click();
     choose(f);
     waitForLog("Information has been saved in: log.txt");
     assertThat(new String(Files.readAllBytes(f.toPath()))).contains("Grid Jobs List updated.");
     button("Clear").click();
     area(8).requireEmpty();
    }

    @Test
    public void logoutEndsTheProgramOnlyOnOk() {
     start("secret");
     AtomicInteger exit = new AtomicInteger(-1);
     // System.exit now only records its status in exit; -1 means it was never called. The finally
     // block removes the security manager again.
     NoExitSecurityManagerInstaller noExit = NoExitSecurityManagerInstaller.installNoExitSecurityManager(exit::set);
     try {
      button("Logout").click();
      optionPane().cancelButton().click();
      window.requireVisible();
      assertThat(exit.get()).isEqualTo(-1);
      button("Logout").click();
      optionPane().okButton().click();
      Pause.pause(new Condition("System.exit(0)") {
          public boolean test() {return exit.get() == 0;}
      }, 5000);
     } finally {
      noExit.uninstall();
     }
    }

    @Test
    public void withoutSelectionTheButtonsAskForOneAndAStoppedServerIsANetworkErrorThatKeepsTheJobs() {
     start("secret");
     selectJobA();
     // A control-click on the selected item deselects it and leaves nothing selected.
     list("Grid Jobs:").pressKey(KeyEvent.VK_CONTROL).clickItem(0).releaseKey(KeyEvent.VK_CONTROL);
     button("Delete").click();
     waitForLog("Please select a Grid Job from the list.");
     button("Get All").click();
     waitForLog("Please select a Grid job from the list.");
     list("Grid Jobs:").clickItem(0);
     for (int i : new int[] {0, 1}) {
      list("Subjobs:").clickItem(i);
      list("Subjobs:").pressKey(KeyEvent.VK_CONTROL).clickItem(i).releaseKey(KeyEvent.VK_CONTROL);
      button(i == 0 ? "Get It" : "Re-Send").click();
     }
     // Splitting into three parts means the message was logged exactly twice, once for Get It and
     // once for Re-Send.
     assertThat(area(8).text().split("Please select a Subjob from the list.", -1)).hasSize(3);
     // With the server stopped, the call fails in transport: the log shows Network Error and the
     // list keeps both jobs.
     server.stop();
     button("Delete").click();
     confirm();
     waitForLog("Network Error.");
     assertThat(list("Grid Jobs:").contents()).containsExactly(JOB_A, JOB_B);
     // Clearing the log first makes waitForLog see the new Network Error rather than the earlier
     // one.
     button("Clear").click();
     button("Refresh").click();
     waitForLog("Network Error.");
    }
}
