/*
 * Swing panel that lets a signed-in user manage grid jobs and their subjobs through SOAP calls
 * made with Apache Axis to web-service endpoints built from two host names. The constructor lays
 * out the widgets and greets the user through the welcome service. It leaves the action buttons
 * disabled until a selection turns them on. Refresh, Delete and Get All fetch the job list into
 * jList1 and a set of parallel arrays. Selecting a job fetches its subjobs into jList2 and a
 * second set of parallel arrays, whose flags decide whether Get It or Re-Send is enabled. Each
 * network action sends the stored credentials plus the shared WSname field, reports its outcome in
 * logPane, and shows a wait cursor that a SwingWorker or an error branch later clears.
 */
package GriF;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.Random;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.border.MatteBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.encoding.XMLType;

public class YattecMngParam extends JPanel{

 /**
  * Login data from the constructor, sent as SOAP parameters. WSname is rewritten by most actions
  * and read by every call, so an action that doesn't set it (selecting a job) sends whatever the
  * previous action left. ext is the suffix a single-result file name must end with. The endpoint
  * strings hold full service URLs built in the constructor.
  */
 private String ext="", key="", username="", pwd="", WSname="", endpoint_welcome="", endpoint_DB="", 
                 endpoint_result="", endpoint_result_param="", endpoint_rerun="";
 /**
  * One chooser per purpose, so each keeps its own current folder between dialogs; all start in the
  * working directory.
  */
 private JFileChooser fileSaveChooser = new JFileChooser(System.getProperty("user.dir"));
 private JFileChooser fileResultChooser = new JFileChooser(System.getProperty("user.dir"));
 /**
  * The constructor restricts this chooser to directories, for Get All.
  */
 private JFileChooser dirResultChooser = new JFileChooser(System.getProperty("user.dir"));
 /**
  * Backing model of jList1; row i corresponds to index i of id, descr, url and status.
  */
 private DefaultListModel listModeljobs =  new DefaultListModel();
 /**
  * Backing model of jList2; row i corresponds to index i of suburl, uri, substatus, retrieved and
  * queue.
  */
 private DefaultListModel listModeljobsSub =  new DefaultListModel();
 /**
  * Cleared when the delete or rerun service answers "NOT OK". Nothing in the class sets it back to
  * true, so from then on Delete skips reloading the job list.
  */
 private boolean run=true;
 /**
  * Parallel arrays filled from service rows: id, descr, url and status describe jobs, the others
  * describe subjobs. They are null until the first successful fetch. Each fetch replaces them with
  * arrays sized to the reply, so list indexes can be used on them directly.
  */
 private String[] id=null, descr=null, url=null, suburl=null, uri=null, status=null,
                  substatus=null, retrieved=null, queue=null;
    
    /**
     * Builds the panel and logs in. ext, key, username and pwd are kept for later requests.
     * endpoint supplies the host for the DB, result, result-param and rerun services, and
     * loginhost the host for the welcome service.
     */
    public YattecMngParam(String ext, String key, String endpoint,
                          String username, String pwd, String loginhost) {
     this.ext = ext;
     this.key = key;
     this.username = username;
     this.pwd = pwd;
     endpoint_welcome="http://"+loginhost+"/axis/GP/Welcome.jws";
     endpoint_DB="http://"+endpoint+"/axis/GP/DB.jws";
     endpoint_result="http://"+endpoint+"/axis/GP/Result_en_sub.jws"; 
     endpoint_result_param="http://"+endpoint+"/axis/GP/ResultParam.jws";
     endpoint_rerun="http://"+endpoint+"/axis/GP/ReRun.jws";
     // Widgets must exist before the selection modes are set and before initialize writes the user
     // name into lblName1.
     initComponents();
     jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     jList2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     // Runs the blocking welcome request while the panel is still being built.
     initialize();
     // These stay disabled until a job or subjob selection enables the relevant ones.
     btnResult.setEnabled(false);
     btnResult2.setEnabled(false);
     btnDelete.setEnabled(false);
     btnRerun.setEnabled(false);
     // Get All saves every result into one folder, so this chooser must return a directory; the
     // all-files filter is dropped because only folders can be picked.
     dirResultChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
     dirResultChooser.setAcceptAllFileFilterUsed(false);
    }

    /**
     * Creates every widget, sets fonts, texts and listeners, and places each one with fixed pixel
     * bounds, because both this panel and jPanel1 use a null layout. The 850×525 preferred size is
     * what a parent container uses to size it.
     */
    private void initComponents() {

        btnExit = new JButton();
        jLabel4 = new JLabel();
        lblName1 = new JLabel();
        jSeparator1 = new JSeparator();
        jPanel1 = new JPanel();
        jLabel5 = new JLabel();
        btnSave = new JButton();
        btnRefresh = new JButton();
        jScrollPane2 = new JScrollPane();
        logPane = new JTextArea();
        btnDelete = new JButton();
        btnClear = new JButton();
        jScrollPane3 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jScrollPane1 = new JScrollPane();
        jList1 = new JList();
        btnResult = new JButton();
        jScrollPane4 = new JScrollPane();
        jList2 = new JList();
        txtStatus = new JTextField();
        jLabel1 = new JLabel();
        btnResult2 = new JButton();
        btnRerun = new JButton();

        setPreferredSize(new Dimension(850, 525));
        setLayout(null);

        btnExit.setFont(new Font("Monospaced", Font.PLAIN, 11));
        btnExit.setText("Logout");
        // Each listener only forwards to the matching private handler, so all behaviour lives in
        // the handler methods below.
        btnExit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnExitActionPerformed(evt);
            }
        });
        add(btnExit);
        btnExit.setBounds(740, 30, 90, 29);

        jLabel4.setFont(new Font("Monospaced", Font.PLAIN, 14));
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/Images/client.png")));
        jLabel4.setText("Signed in as:");
        add(jLabel4);
        jLabel4.setBounds(30, 10, 160, 50);

        lblName1.setFont(new Font("Monospaced", Font.BOLD, 14));
        add(lblName1);
        lblName1.setBounds(200, 10, 230, 50);
        add(jSeparator1);
        jSeparator1.setBounds(30, 60, 800, 20);

        // Group box holding the two lists, the description box, the status field, the action
        // buttons and the log; its children's bounds are relative to it.
        jPanel1.setBorder(new MatteBorder(null));
        jPanel1.setLayout(null);

        jLabel5.setFont(new Font("Monospaced", Font.BOLD, 16));
        jLabel5.setText("Information:");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(10, 290, 120, 17);

        btnSave.setFont(new Font("Monospaced", Font.PLAIN, 11));
        btnSave.setText("Save");
        btnSave.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });
        jPanel1.add(btnSave);
        btnSave.setBounds(720, 380, 90, 29);

        btnRefresh.setFont(new Font("Monospaced", Font.BOLD, 14));
        btnRefresh.setForeground(Color.RED);
        btnRefresh.setText("Refresh");
        btnRefresh.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnRefreshActionPerformed(evt);
            }
        });
        jPanel1.add(btnRefresh);
        btnRefresh.setBounds(720, 10, 90, 40);

        jScrollPane2.setMinimumSize(new Dimension(26, 26));

        // Read-only activity log. Handlers append to it and then move the caret to the end so the
        // newest line scrolls into view.
        logPane.setEditable(false);
        logPane.setFont(new Font("Monospaced", Font.BOLD, 11));
        logPane.setLineWrap(true);
        logPane.setRows(8);
        logPane.setTabSize(1000);
        logPane.setWrapStyleWord(true);
        logPane.setBorder(new MatteBorder(null));
        jScrollPane2.setViewportView(logPane);

        jPanel1.add(jScrollPane2);
        jScrollPane2.setBounds(10, 308, 700, 102);

        btnDelete.setFont(new Font("Monospaced", Font.BOLD, 14));
        btnDelete.setForeground(Color.RED);
        btnDelete.setText("Delete");
        btnDelete.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });
        jPanel1.add(btnDelete);
        btnDelete.setBounds(720, 50, 90, 40);

        btnClear.setFont(new Font("Monospaced", Font.PLAIN, 11));
        btnClear.setText("Clear");
        btnClear.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnClearActionPerformed(evt);
            }
        });
        jPanel1.add(btnClear);
        btnClear.setBounds(720, 350, 90, 29);

        // Shows the description of the selected job; read-only.
        jTextArea1.setColumns(20);
        jTextArea1.setEditable(false);
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(2);
        jTextArea1.setTabSize(150);
        jTextArea1.setWrapStyleWord(true);
        jScrollPane3.setViewportView(jTextArea1);

        jPanel1.add(jScrollPane3);
        jScrollPane3.setBounds(610, 10, 100, 120);

        jList1.setBorder(BorderFactory.createTitledBorder("Grid Jobs:"));
        // Choosing a job loads its subjobs.
        jList1.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent evt) {
                jList1ValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(jList1);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(10, 10, 600, 120);

        btnResult.setFont(new Font("Monospaced", Font.BOLD, 14));
        btnResult.setForeground(Color.RED);
        btnResult.setText("Get All");
        btnResult.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnResultActionPerformed(evt);
            }
        });
        jPanel1.add(btnResult);
        btnResult.setBounds(720, 90, 90, 40);

        jList2.setBorder(BorderFactory.createTitledBorder("Subjobs:"));
        // Choosing a subjob fills the status field and decides whether Get It or Re-Send is
        // enabled.
        jList2.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent evt) {
                jList2ValueChanged(evt);
            }
        });
        jScrollPane4.setViewportView(jList2);

        jPanel1.add(jScrollPane4);
        jScrollPane4.setBounds(10, 130, 700, 160);
        // Left editable; jList2ValueChanged writes the subjob status here and colours it.
        jPanel1.add(txtStatus);
        txtStatus.setBounds(720, 170, 90, 30);

        jLabel1.setText("Status:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(740, 150, 50, 16);

        btnResult2.setFont(new Font("Monospaced", Font.BOLD, 14));
        btnResult2.setForeground(Color.RED);
        btnResult2.setText("Get It");
        btnResult2.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnResult2ActionPerformed(evt);
            }
        });
        jPanel1.add(btnResult2);
        btnResult2.setBounds(720, 200, 90, 40);

        btnRerun.setFont(new Font("Monospaced", Font.BOLD, 14));
        btnRerun.setForeground(Color.RED);
        btnRerun.setText("Re-Send");
        btnRerun.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnRerunActionPerformed(evt);
            }
        });
        jPanel1.add(btnRerun);
        btnRerun.setBounds(720, 240, 90, 40);

        add(jPanel1);
        jPanel1.setBounds(20, 70, 810, 430);
    }

    /**
     * Writes the whole log to a file the user picks. A newline is appended first so the saved text
     * ends with a line break. The writer is closed by try-with-resources before the success line
     * is added, so that line is not in the file. Any exception logs a could-not-save line with the
     * file name instead.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {
        int result = fileSaveChooser.showSaveDialog(this);
        if (result == JFileChooser.APPROVE_OPTION) {
         File f = fileSaveChooser.getSelectedFile();
         try {
          try (FileWriter fw = new FileWriter(f)) {
          logPane.append("\n");
          logPane.write(fw);
          }
          logPane.append("Information has been saved in: "+f.getName()+"\n");
          // The log was just appended to, so its length is at least 1 and length-1 is a valid
          // caret position.
          logPane.setCaretPosition(logPane.getText().length()-1);
         }catch(Exception e) {System.err.println(e);
          logPane.append("\nInformation could not be saved in: "+f.getName()+"\n");
          logPane.setCaretPosition(logPane.getText().length()-1);
         }
        }
    }

    /**
     * Logout ends the whole JVM with status 0 once the user confirms; Cancel or closing the dialog
     * changes nothing.
     */
    private void btnExitActionPerformed(ActionEvent evt) {
      int sel=JOptionPane.showConfirmDialog(null, 
              "This operation will close YC.","Exiting...",
              JOptionPane.OK_CANCEL_OPTION,JOptionPane.WARNING_MESSAGE);
      if(sel==JOptionPane.OK_OPTION) {System.exit(0);}
    }

    /**
     * Deletes the selected job on the server, then reloads the job list. It makes two calls in
     * order. DB "delete" receives the job's url. Only if run is still true, DB "selectparam" then
     * rebuilds jList1 and the job arrays. A failure in the first call logs a network error and
     * returns before the lists are touched.
     */
    private void btnDeleteActionPerformed(ActionEvent evt) {
      if(!jList1.isSelectionEmpty()) {

       int sel=JOptionPane.showConfirmDialog(null, 
               "This operation will permanently delete the selected job and all its subjobs. Are you sure?","Deleting...",
               JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
       // The dialog offers Yes/No, and OK_OPTION has the same value as YES_OPTION, so this accepts
       // Yes.
       if(sel==JOptionPane.OK_OPTION) {
        
        // SwingWorker: while loading ...
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The worker only drives the wait cursor; the SOAP calls below run on this handler's
        // thread.
        Task task = new Task();
        task.execute();

       WSname="DB:Delete";
       try {
       Service service = new Service();
       Call call  = (Call) service.createCall();
       call.setTargetEndpointAddress(new java.net.URL(endpoint_DB));
       call.setOperationName("delete");
       call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
       call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
       call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
       call.addParameter("url_job",XMLType.XSD_STRING,ParameterMode.IN);
       call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
       call.setReturnType(XMLType.XSD_ANYTYPE);
       // The index into url is valid because url is rebuilt in step with listModeljobs on every
       // fetch.
       String exit = (String)call.invoke( new Object[] {username,pwd,key, url[jList1.getSelectedIndex()], WSname});
       // A "NOT OK" reply replaces the whole log text and clears run, which skips the reload
       // below.
       if(exit.equals("NOT OK")) {run=false; logPane.setText("\nMITM. You have been logged.");
                                  logPane.setCaretPosition(logPane.getText().length()-1);}
       }catch (Exception e) {
        logPane.append("\nNetwork Error.");
        logPane.setCaretPosition(logPane.getText().length()-1);
        setCursor(null); // turn off the wait cursor 
        return;
       }

       // Buttons are reset and both lists emptied before reloading, so a new selection is needed
       // before any action runs on the rebuilt arrays.
       if(run) {
       btnResult.setEnabled(false);
       btnResult2.setEnabled(false);
       btnDelete.setEnabled(false);
       btnRerun.setEnabled(false);
       listModeljobs.clear(); listModeljobsSub.clear();       
       txtStatus.setBackground(java.awt.Color.WHITE); txtStatus.setText(""); jTextArea1.setText("");
       try {
        Service service = new Service();
        Call call  = (Call) service.createCall();
        call.setTargetEndpointAddress(new java.net.URL(endpoint_DB));
        call.setOperationName("selectparam");
        call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
        call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
        call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
        call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
        call.setReturnType(XMLType.XSD_ANYTYPE);
        // The reload still sends WSname "DB:Delete". Each reply row is read as at least five
        // strings: a label whose first 19 characters are shown, url, status, description and id.
        Vector<String[]> exit = (Vector)call.invoke( new Object[] {username,pwd,key,WSname});
        // An empty reply leaves both lists empty and the old arrays in place.
        if(exit.size()==0) {logPane.append("\nYou have no pending Jobs.");
                            logPane.setCaretPosition(logPane.getText().length()-1);
        }
        else {  if(exit.elementAt(0)[0].equals("NOTOK")) {logPane.setText("\nMITM. You have been logged.");
                                                            logPane.setCaretPosition(logPane.getText().length()-1);}
                else {          
                 id = new String[exit.size()];
                 descr = new String[exit.size()];
                 url = new String[exit.size()];
                 status = new String[exit.size()];
                 for(int i=0;i<exit.size();i++) {              
                    // Row text is the first 19 characters of field 0, then " -> " and the url. A
                    // field 0 shorter than 19 characters throws here, and the catch reports it as
                    // a network error.
                    listModeljobs.addElement(exit.elementAt(i)[0].substring(0,19)+" -> "+exit.elementAt(i)[1]);
                    jList1.setModel(listModeljobs);
                    url[i]=exit.elementAt(i)[1];
                    status[i]=exit.elementAt(i)[2];
                    descr[i]=exit.elementAt(i)[3];
                    // id holds the value later sent as "father" to fetch this job's subjobs.
                    id[i]=exit.elementAt(i)[4];
                 }
                 logPane.append("\nThe selected Grid Job and all its Subjobs successfully deleted.");
                 logPane.setCaretPosition(logPane.getText().length()-1);
                }
        }
       }catch (Exception e) {
        logPane.append("\nNetwork Error.");
        logPane.setCaretPosition(logPane.getText().length()-1);
        setCursor(null); // turn off the wait cursor 
       }   
     }
    }
   }
   else{ logPane.append("\nPlease select a Grid Job from the list.");
         logPane.setCaretPosition(logPane.getText().length()-1);
    }
    }

    /**
     * Loads the subjobs of the newly selected job. It shows the job description, enables Get All
     * and Delete, and disables Re-Send. It then calls DB "selectparamsubqueue" with the job's id,
     * and the reply rebuilds jList2 and the five subjob arrays. WSname is not set here, so the
     * call carries whatever the previous action stored. While the selection is still adjusting,
     * only the description box is cleared; an empty final selection does nothing.
     */
    private void jList1ValueChanged(ListSelectionEvent evt) {
      if (!evt.getValueIsAdjusting()) {
      if(!jList1.isSelectionEmpty()) {
       // The old job's subjob rows vanish even if the fetch below fails.
       listModeljobsSub.clear(); 
       // descr shares its indexes with jList1 rows.
       jTextArea1.setText(descr[jList1.getSelectedIndex()]);
       btnResult.setEnabled(true);
       btnDelete.setEnabled(true);
       btnRerun.setEnabled(false);
       txtStatus.setBackground(java.awt.Color.WHITE); txtStatus.setText("");
       // SwingWorker: while loading ...
       setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
       Task task = new Task();
       task.execute();
       try {
        Service service = new Service();
        Call call  = (Call) service.createCall();
        call.setTargetEndpointAddress(new java.net.URL(endpoint_DB));
        call.setOperationName("selectparamsubqueue");
        call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
        call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
        call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
        call.addParameter("father",XMLType.XSD_STRING,ParameterMode.IN);
        call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
        call.setReturnType(XMLType.XSD_ANYTYPE);
        Vector<String[]> exit = (Vector)call.invoke( new Object[] {username,pwd,key,
                                                                            id[jList1.getSelectedIndex()],WSname});
        // An empty reply disables Get All, since the job has no subjobs yet.
        if(exit.size()==0) {btnResult.setEnabled(false);
                            logPane.append("\nThe selected Grid Job has been just submitted."+
                                           " Please check it again in a couple of minutes for accessing its Subjobs.");
                            logPane.setCaretPosition(logPane.getText().length()-1);
        }
        else {  if(exit.elementAt(0)[0].equals("NOTOK")) {logPane.setText("\nMITM. You have been logged.");
                                                          logPane.setCaretPosition(logPane.getText().length()-1);}
                else { suburl = new String[exit.size()];
                       uri = new String[exit.size()];
                       substatus = new String[exit.size()];
                       retrieved = new String[exit.size()];
                       queue = new String[exit.size()];
                       for(int i=0;i<exit.size();i++) {              
                        int num=i+1;
                        // Each row reads suburl [n/total] at: queue; with three subjobs the second
                        // row reads "<suburl> [2/3] at: <queue>".
                        listModeljobsSub.addElement(exit.elementAt(i)[0]+" ["+num+"/"+exit.size()+"]"+" at: "+exit.elementAt(i)[4]);
                        jList2.setModel(listModeljobsSub);
                        // Reply row layout: subjob url, uri (later used as result file name and as
                        // the key for Get It and Re-Send), status, retrieved flag ("N" while not
                        // yet fetched) and queue.
                        suburl[i]=exit.elementAt(i)[0];
                        uri[i]=exit.elementAt(i)[1];
                        substatus[i]=exit.elementAt(i)[2];
                        retrieved[i]=exit.elementAt(i)[3];
                        queue[i]=exit.elementAt(i)[4];
                       }
                }
        }
       }catch (Exception e) {
        logPane.append("\nNetwork Error.");
        logPane.setCaretPosition(logPane.getText().length()-1);
        setCursor(null); // turn off the wait cursor 
       }         
        }
      }
      else {jTextArea1.setText("");}
    }

    /**
     * Empties the log; nothing else is reset.
     */
    private void btnClearActionPerformed(ActionEvent evt) {
     logPane.setText("");
    }

    /**
     * Reloads the job list from DB "selectparam" with WSname "DB:RefreshParam". Both lists, the
     * description, the status field and all action buttons are reset first, so the buttons come
     * back only through a new selection.
     */
    private void btnRefreshActionPerformed(ActionEvent evt) {
         WSname="DB:RefreshParam";
         listModeljobs.clear(); listModeljobsSub.clear(); jTextArea1.setText("");
         txtStatus.setBackground(java.awt.Color.WHITE); txtStatus.setText("");
         btnDelete.setEnabled(false);
         btnResult.setEnabled(false);
         btnResult2.setEnabled(false);
         btnRerun.setEnabled(false);
         /* SwingWorker: while loading ... */
         setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         Task task = new Task();
         task.execute();
         try {
         Service service = new Service();
         Call call  = (Call) service.createCall();
         call.setTargetEndpointAddress(new java.net.URL(endpoint_DB));
         call.setOperationName("selectparam");
         call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
         call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
         call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
         call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
         call.setReturnType(XMLType.XSD_ANYTYPE);
         Vector<String[]>exit = (Vector)call.invoke( new Object[] {username,pwd,key,WSname});
         // No rows leaves both lists empty and the old arrays untouched.
         if(exit.size()==0) {logPane.append("\nYou have no pending Grid Jobs.");
                             logPane.setCaretPosition(logPane.getText().length()-1);
         }
         else {     if(exit.elementAt(0)[0].equals("NOTOK")) {logPane.setText("\nMITM. You have been logged.");
                                                            logPane.setCaretPosition(logPane.getText().length()-1);}
                    else { id = new String[exit.size()];
                            descr = new String[exit.size()];
                            url = new String[exit.size()];
                            status = new String[exit.size()];
                            // Same row layout as the reload after delete: label, url, status,
                            // description, id.
                            for(int i=0;i<exit.size();i++) {              
                                listModeljobs.addElement(exit.elementAt(i)[0].substring(0,19)+" -> "+exit.elementAt(i)[1]);
                                jList1.setModel(listModeljobs);
                                url[i]=exit.elementAt(i)[1];
                                status[i]=exit.elementAt(i)[2];
                                descr[i]=exit.elementAt(i)[3];
                                id[i]=exit.elementAt(i)[4];
                            }
                            logPane.append("\nGrid Jobs List updated.");
                            logPane.setCaretPosition(logPane.getText().length()-1);
                    }     
         }
        }catch (Exception e) {
         logPane.append("\nNetwork Error.");
         logPane.setCaretPosition(logPane.getText().length()-1);
         setCursor(null); // turn off the wait cursor 
        }
    }

    /**
     * Retrieves every finished, not-yet-fetched result of the selected job into a chosen folder.
     * After confirmation and a directory choice it makes three calls in order. First it reloads
     * the job list, then that job's subjobs, so retrieved and substatus are current. Last,
     * ResultParam "get" with the job's url returns the result files as attachments. Each
     * attachment is named from the refreshed subjob arrays and written under the folder, and all
     * action buttons are disabled afterwards.
     */
    private void btnResultActionPerformed(ActionEvent evt) {                                         
       if(!jList1.isSelectionEmpty()) {
        int res = JOptionPane.showConfirmDialog(null,"This operation will gather together all the available result files (not previously retrieved)"+
        " saving them in a\n local directory that you will be requested to specify and allowing as well their cancellation from the Grid.\n"+
        " Do you want to proceed?","Retrieving All Results...",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
        if(res==JOptionPane.OK_OPTION) {
         int result = dirResultChooser.showDialog(this,"Set");
         if (result==dirResultChooser.APPROVE_OPTION) {
         File dir = dirResultChooser.getSelectedFile();
          if(dir.isDirectory()) {
           // Start Result picking:
           String myurl=url[jList1.getSelectedIndex()];
           String myid=id[jList1.getSelectedIndex()];
           // SwingWorker: while loading ...
           setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
           Task task = new Task();
           task.execute();
           listModeljobs.clear(); // grid jobs .. to be updated..
           try {
             Service service = new Service();
             Call call  = (Call) service.createCall();
             call.setTargetEndpointAddress(new java.net.URL(endpoint_DB));
             call.setOperationName("selectparam");
             call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
             call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
             call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
             call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
             call.setReturnType(XMLType.XSD_ANYTYPE);
             Vector<String[]>exit = (Vector)call.invoke(new Object[] {username,pwd,key,WSname});
             // There is no empty-reply check here: an empty list makes elementAt(0) throw, the
             // catch logs a network error, and the later steps still run.
             if(exit.elementAt(0)[0].equals("NOTOK")) {logPane.setText("\nMITM. You have been logged.");
                                                       logPane.setCaretPosition(logPane.getText().length()-1);}
             else { id = new String[exit.size()];
                    descr = new String[exit.size()];
                    url = new String[exit.size()];
                    status = new String[exit.size()];
                    for(int i=0;i<exit.size();i++) {              
                      listModeljobs.addElement(exit.elementAt(i)[0].substring(0,19)+" -> "+exit.elementAt(i)[1]);
                      jList1.setModel(listModeljobs);
                      url[i]=exit.elementAt(i)[1];
                      status[i]=exit.elementAt(i)[2];
                      descr[i]=exit.elementAt(i)[3];
                      id[i]=exit.elementAt(i)[4];
                    }
             }
          }catch (Exception e) {
           logPane.append("\nNetwork Error.");
           logPane.setCaretPosition(logPane.getText().length()-1);
           setCursor(null);
          }    
          // The subjob arrays are reloaded with the saved id, so the naming loop below sees
          // current retrieved and substatus flags.
          listModeljobsSub.clear(); // SubJobs Related to GridJob above referred.. to be updated again!!!
          try {
            Service service = new Service();
            Call call  = (Call) service.createCall();
            call.setTargetEndpointAddress(new java.net.URL(endpoint_DB));
            call.setOperationName("selectparamsubqueue");
            call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
            call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
            call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
            call.addParameter("father",XMLType.XSD_STRING,ParameterMode.IN);
            call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
            call.setReturnType(XMLType.XSD_ANYTYPE);
            Vector<String[]>exit = (Vector)call.invoke( new Object[] {username,pwd,key,myid,WSname});
            if(exit.elementAt(0)[0].equals("NOTOK")) {logPane.setText("\nMITM. You have been logged.");
                                                      logPane.setCaretPosition(logPane.getText().length()-1);}
            else { 
                   suburl = new String[exit.size()];
                   uri = new String[exit.size()];
                   substatus = new String[exit.size()];
                   retrieved = new String[exit.size()];
                   queue = new String[exit.size()];
                   for(int i=0;i<exit.size();i++) {              
                    int num=i+1;
                    listModeljobsSub.addElement(exit.elementAt(i)[0]+" ["+num+"/"+exit.size()+"]"+" at: "+exit.elementAt(i)[4]);
                    jList2.setModel(listModeljobsSub);
                    suburl[i]=exit.elementAt(i)[0];
                    uri[i]=exit.elementAt(i)[1];
                    substatus[i]=exit.elementAt(i)[2];
                    retrieved[i]=exit.elementAt(i)[3];
                    queue[i]=exit.elementAt(i)[4];
                   }
            }
          }catch (Exception e) {
          logPane.append("\nNetwork Error.");
          logPane.setCaretPosition(logPane.getText().length()-1);
          setCursor(null);
          }
          
          // This step runs even if either reload above failed.
          WSname="ResultParam";
          try {
           Service service = new Service();
           Call call  = (Call) service.createCall();
           call.setTimeout(new Integer(0)); // no Timeout!
           call.setTargetEndpointAddress( new java.net.URL(endpoint_result_param));
           call.setOperationName(new QName("ResultParam", "get"));
           QName qnameAttachment = new QName("ResultParam","DataHandler");
           // Maps the attachment type to DataHandler so the reply deserialises into DataHandler
           // objects; the cast below expects an array of them.
           call.registerTypeMapping(javax.activation.DataHandler.class,
                                    qnameAttachment,
                                    org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory.class, 
                                    org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory.class);
           call.setReturnType(qnameAttachment);
           call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
           call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
           call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
           call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
           call.addParameter("url",XMLType.XSD_STRING,ParameterMode.IN);
           // A null reply leads to the nothing-to-fetch message in the else branch.
           DataHandler[] ret = (DataHandler[])call.invoke( new Object[] {username,pwd,key,WSname,myurl});
           if(ret!=null) {
            // Save the results into file, into a set local directory: 
            int failed=0;
            for (int i = 0; i < ret.length; i++) {
            try {
              String outname="";
              int t=0;
              // The i-th attachment takes the uri of the i-th subjob, in list order, whose
              // retrieved flag is "N" and status "Done". With retrieved N,Y,N and every status
              // Done, rows 0 and 2 qualify, so attachment 0 is named uri[0] and attachment 1
              // uri[2]. Names line up with contents only when attachments arrive in that same
              // order.
              for(int j=0; j<listModeljobsSub.size(); j++) {
                if(retrieved[j].equals("N")&&substatus[j].equals("Done")) {
                 t=t+1;
                 if (i==t-1) {outname=uri[j];}
                }
              }
              // When no row matches i, outname stays empty and the path resolves to the folder
              // itself, which the check below counts as failed.
              File f = new File(dir.getPath()+"/"+outname);
              // A uri that resolves outside the chosen folder, for example one containing "../",
              // is skipped and counted as failed instead of being written.
              if(!isInsideDir(dir, f)) {failed=failed+1; continue;}
              try (FileOutputStream fos = new FileOutputStream(f)) {
              ret[i].writeTo(fos);
              }
            } catch (Exception e) {failed=failed+1;}
            } 
            // With 3 attachments and 1 failure, the log reads "1 of the 3 file results ... could
            // not be saved".
            if(failed==0) {logPane.append("\n\nAll the file results for the Grid job: "+myurl+" have been saved in "+dir.getPath()+".\n");}
            else {logPane.append("\n\n"+failed+" of the "+ret.length+" file results for the Grid job: "+myurl+" could not be saved in "+dir.getPath()+".\n");}
            logPane.setCaretPosition(logPane.getText().length()-1);
            // clean the lists used, because all the references to outputs expired:
            listModeljobs.clear(); listModeljobsSub.clear();       
            txtStatus.setBackground(java.awt.Color.WHITE); txtStatus.setText(""); jTextArea1.setText("");
           }
           else { logPane.append("\nNo Subjobs belonging to the selected Grid job have yet produced any results "+
                                "or they have already been retrieved singly."); 
                  logPane.setCaretPosition(logPane.getText().length()-1);
           }
          }catch (Exception e) {
          logPane.append("\nNetwork Error.");
          logPane.setCaretPosition(logPane.getText().length()-1);
          setCursor(null);
          }
          // Whatever the outcome, all action buttons stay disabled until a new selection.
          btnDelete.setEnabled(false);
          btnResult.setEnabled(false);
          btnResult2.setEnabled(false);
          btnRerun.setEnabled(false);
         }
         else{JOptionPane.showMessageDialog(null,"Please choose a valid directory.\n",
                                            "Choosing the output directory ...", JOptionPane.WARNING_MESSAGE);}    
        }
       }
     }
     else{ logPane.append("\nPlease select a Grid job from the list.");
           logPane.setCaretPosition(logPane.getText().length()-1);
     }  
    }                                        

    /**
     * Checks that f lies strictly below dir once both are canonicalised, which resolves ".." and
     * links. A separator is appended to the base so that a sibling sharing the prefix fails. With
     * dir /data/out, /data/out/a.tgz passes, while /data/output/a.tgz and /data/out itself do not.
     * getCanonicalPath can throw IOException, which the caller's catch counts as a failed file.
     */
    private static boolean isInsideDir(File dir, File f) throws java.io.IOException {
        String base = dir.getCanonicalPath();
        if (!base.endsWith(File.separator)) {base = base + File.separator;}
        return f.getCanonicalPath().startsWith(base);
    }

    /**
     * Maps the selected subjob's flags to the controls. Retrieved "N" with status "Done" enables
     * Get It, retrieved "N" with any other status enables Re-Send, and any other retrieved value
     * enables neither. The status field shows the status in green for "Done", red for "FAILED" and
     * yellow otherwise, or "RETRIEVED" on white. An empty selection changes nothing.
     */
    private void jList2ValueChanged(ListSelectionEvent evt) {
     if(!jList2.isSelectionEmpty()) {
     if(retrieved[jList2.getSelectedIndex()].equals("N") && substatus[jList2.getSelectedIndex()].equals("Done")) {btnResult2.setEnabled(true);}
     else {btnResult2.setEnabled(false);}
     if(retrieved[jList2.getSelectedIndex()].equals("N") && !substatus[jList2.getSelectedIndex()].equals("Done")) {btnRerun.setEnabled(true);}
     else {btnRerun.setEnabled(false);}
     if(retrieved[jList2.getSelectedIndex()].equals("N")) {
      txtStatus.setText(substatus[jList2.getSelectedIndex()]);
      if(txtStatus.getText().equals("Done")) {txtStatus.setBackground(java.awt.Color.GREEN);}
      else if (txtStatus.getText().equals("FAILED")) {txtStatus.setBackground(java.awt.Color.RED);}
      else {txtStatus.setBackground(java.awt.Color.YELLOW);}
     } 
     else{ txtStatus.setText("RETRIEVED");
           txtStatus.setBackground(java.awt.Color.WHITE);
     }
     }
    }

    /**
     * Fetches one subjob's result into a chosen file through the Result service. The file name
     * must end with ext (trimmed); otherwise a warning is shown and nothing is sent. A non-empty
     * written file counts as success, an empty one is logged as a network error, and a write
     * failure logs a could-not-save line. All action buttons are disabled afterwards.
     */
    private void btnResult2ActionPerformed(ActionEvent evt) {
      if(!jList2.isSelectionEmpty()) {
      int res = JOptionPane.showConfirmDialog(null,"This operation will subsequently allow the cancellation of these results from\n"+
      " the Grid saving them in a local filename that you will be requested to specify.\n Do you want to proceed?","Retrieving Results...",
      JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
      if(res==JOptionPane.OK_OPTION) {
       int result = fileResultChooser.showDialog(this,"Set and Retrieve");
       if (result==fileResultChooser.APPROVE_OPTION) {
       File f = fileResultChooser.getSelectedFile();
       if(f.getName().endsWith(ext.trim())) {
         // The subjob's uri identifies which result the service returns.
         String myuri=uri[jList2.getSelectedIndex()];
         WSname="Result-En-Sub";
         /* SwingWorker: while loading ... */
         setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         Task task = new Task();
         task.execute();
         try {
          Service service = new Service();
          Call call  = (Call) service.createCall();
          call.setTimeout(new Integer(0)); // no Timeout!
          call.setTargetEndpointAddress( new java.net.URL(endpoint_result));
          call.setOperationName(new QName("Result", "get"));
          QName qnameAttachment = new QName("Result","DataHandler");
          call.registerTypeMapping(javax.activation.DataHandler.class,
                                   qnameAttachment,
                              org.apache.axis.encoding.ser.JAFDataHandlerSerializerFactory.class, 
                              org.apache.axis.encoding.ser.JAFDataHandlerDeserializerFactory.class);
          call.setReturnType(qnameAttachment);
          call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
          call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
          call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
          call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
          call.addParameter("uri",XMLType.XSD_STRING,ParameterMode.IN);
          // Unlike Get All, this call expects a single DataHandler rather than an array.
          DataHandler ret = (DataHandler)call.invoke(new Object[] {username,pwd,key,WSname,myuri} );    
          try {
           try (FileOutputStream fos = new FileOutputStream(f)) {
           // A null reply throws here and is reported by the inner catch as could not be saved.
           ret.writeTo(fos);
           }
           // Success is judged only by the written file's size, so a zero-byte file is reported as
           // a network error.
           if(f.length()>0) {btnDelete.setEnabled(false);
                             btnResult.setEnabled(false);
                             btnResult2.setEnabled(false);
                             btnRerun.setEnabled(false);
                             logPane.append("\n\nThe results for the Subjob "+suburl[jList2.getSelectedIndex()]+" have been saved in "+f.getName()+".\n");
                             logPane.setCaretPosition(logPane.getText().length()-1);
           }  
           else {
            logPane.append("\n\nNetwork Error.");
            logPane.setCaretPosition(logPane.getText().length()-1);
           }
          } catch (Exception e) {
           logPane.append("\n\nThe results for the Subjob "+suburl[jList2.getSelectedIndex()]+" could not be saved in "+f.getName()+".\n");
           logPane.setCaretPosition(logPane.getText().length()-1);
          }
         }catch (Exception e) {
         logPane.append("\nNetwork Error.");
         logPane.setCaretPosition(logPane.getText().length()-1);
         setCursor(null);
         }
         btnDelete.setEnabled(false);
         btnResult.setEnabled(false);
         btnResult2.setEnabled(false);
         btnRerun.setEnabled(false);
       }        
       else{JOptionPane.showMessageDialog(null,"According to the results format, you must choose a file name ending with .tar.gz (Compressed TAR Format extension, lowercase).\n"+
                                          "Please try again choosing a correct file name.", "Choosing the results file name...", JOptionPane.WARNING_MESSAGE);}  
       }
      }
    }
    else{ logPane.append("\nPlease select a Subjob from the list.");
          logPane.setCaretPosition(logPane.getText().length()-1);
    }  
    }                                        
    
    /**
     * Asks the ReRun service to schedule the selected subjob again, identified by its uri. The
     * request is refused locally when the status is "Done". A "NOT OK" reply replaces the log and
     * clears run. Get All, Get It and Re-Send are disabled afterwards, and Delete too on success.
     */
    private void btnRerunActionPerformed(ActionEvent evt) {
    if(!jList2.isSelectionEmpty()) {
     if(!substatus[jList2.getSelectedIndex()].equals("Done")) {
      int res = JOptionPane.showConfirmDialog(null,"This operation will re-schedule your Subjob.\n Do you want to proceed?",
                                              "Re-scheduling Grid Subjobs...",JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
      if(res==JOptionPane.OK_OPTION) {
       String myuri=uri[jList2.getSelectedIndex()];
       WSname="ReRun";
       /* SwingWorker: while loading ... */
       setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
       Task task = new Task();
       task.execute();
       try{
         Service service = new Service();
         Call call  = (Call) service.createCall();
         call.setTargetEndpointAddress(new java.net.URL(endpoint_rerun));
         call.setOperationName("rerun");
         call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
         call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
         call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
         call.addParameter("myuri",XMLType.XSD_STRING,ParameterMode.IN);
         call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
         call.setReturnType(XMLType.XSD_ANYTYPE);
         String exit = (String)call.invoke( new Object[] {username,pwd,key,myuri,WSname});
         // A reply such as "a b" logs "re-scheduled on: b as: a". A reply without a space makes
         // data[1] throw, which the catch logs as a network error.
         String[] data=exit.split(" ");
         if(exit.equals("NOT OK")) {run=false; logPane.setText("\nMITM. You have been logged."); 
                                               logPane.setCaretPosition(logPane.getText().length()-1);}
         else {
           btnDelete.setEnabled(false);
           logPane.append("\nThe selected Subjob has been re-scheduled on: "+data[1].trim()+" as: "+data[0]); 
           logPane.setCaretPosition(logPane.getText().length()-1);
         }
         btnResult.setEnabled(false);
         btnResult2.setEnabled(false);
         btnRerun.setEnabled(false);
       }catch (Exception e) {
         logPane.append("\nNetwork Error.");
         logPane.setCaretPosition(logPane.getText().length()-1);
         setCursor(null); // turn off the wait cursor 
       }
      }
     }
     else{ logPane.append("\nThe Subjob is 'Done' or its results have been already retrieved.");
           logPane.setCaretPosition(logPane.getText().length()-1);
     }
    }
    else{ logPane.append("\nPlease select a Subjob from the list.");
          logPane.setCaretPosition(logPane.getText().length()-1);
     }
   }
    
    /**
     * Greets the user through the welcome service, which takes key before username and pwd, unlike
     * the other calls. A reply other than "NOT OK" is split on dots and its first two parts shown
     * as first and last name, so "A.B" shows "A B". A reply with no dot makes name[1] throw, and
     * any exception leaves "Network Error." in the label.
     */
    private void initialize() {
      try {
       WSname="Welcome";
       Service service = new Service();
       Call call  = (Call) service.createCall();
       call.setTargetEndpointAddress( new java.net.URL(endpoint_welcome));
       call.setOperationName("welcome");
       call.addParameter("key",XMLType.XSD_STRING,ParameterMode.IN);
       call.addParameter("username",XMLType.XSD_STRING,ParameterMode.IN);
       call.addParameter("pwd",XMLType.XSD_STRING,ParameterMode.IN);
       call.addParameter("WSname",XMLType.XSD_STRING,ParameterMode.IN);
       call.setReturnType(XMLType.XSD_STRING);
       String msg = (String) call.invoke( new Object[] {key,username,pwd,WSname});
       if(!msg.equals("NOT OK")) {String[] name=msg.split("\\.");
                                  String first=name[0];
                                  String last=name[1];
                                  lblName1.setText(first+" "+last); 
       } else { lblName1.setText("MITM. You have been logged."); }
    }catch (Exception e) {lblName1.setText("Network Error.");}
    }
    
    /* Keeps the wait cursor shown while a request is running. */
    class Task extends SwingWorker<Void, Void> {

    /* Main task. Executed in background thread. */
    @Override
    public Void doInBackground() {
        Random random = new Random();
        int progress = 0;
        // Initialize progress property.
        setProgress(0);
        // Adds a random 0 to 9 each pass until 100 is reached, reporting progress capped at 100; a
        // pass that adds 0 simply repeats.
        while (progress < 100) {
            // nextInt(1) always returns 0, so this is Thread.sleep(0).
            try {Thread.sleep(random.nextInt(1));
            } catch (Exception e) {System.err.println(e);}
            progress += random.nextInt(10);
            setProgress(Math.min(progress, 100));
        }
        // Returning lets done() run on the event thread and clear the wait cursor the handler set.
        return null;
    }

    /* Executed in event dispatching thread. */
    @Override
    public void done() {
     // Turn off the Wait cursor:
     YattecMngParam.this.setCursor(null);
    }
    }
    
    // Variables declaration - do not modify                     
    private JButton btnClear;
    private JButton btnDelete;
    private JButton btnExit;
    private JButton btnRefresh;
    private JButton btnRerun;
    private JButton btnResult;
    private JButton btnResult2;
    private JButton btnSave;
    private JLabel jLabel1;
    private JLabel jLabel4;
    private JLabel jLabel5;
    /**
     * Grid jobs list; its selected index is used directly on id, descr, url and status.
     */
    private JList jList1;
    /**
     * Subjobs list; its selected index is used directly on the five subjob arrays.
     */
    private JList jList2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JSeparator jSeparator1;
    /**
     * Description box for the selected job.
     */
    private JTextArea jTextArea1;
    /**
     * Shows the welcome name or the error text set by initialize.
     */
    private JLabel lblName1;
    /**
     * Activity log that every handler writes to; Save writes it to a file and Clear empties it.
     */
    private JTextArea logPane;
    /**
     * Status of the selected subjob, coloured by jList2ValueChanged.
     */
    private JTextField txtStatus;
    // End of variables declaration                   
}
