/*
 * Stand-in for the grid server's web services that YC calls under /axis/GP/ (Welcome, DB,
 * Result_en_sub, ResultParam and ReRun). It is not the grid server and commands no machine:
 * it keeps users, Grid Jobs, Subjobs and result files from a data folder, in memory while it
 * runs, and serves them with Axis's SimpleAxisServer and the services of server-config.wsdd.
 * Start: gridstub.GridServer PORT DATAFOLDER (from the project's root; loopback only).
 */
package gridstub;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.handlers.BasicHandler;
import org.apache.axis.transport.http.SimpleAxisServer;

public class GridServer {

 // users: name, password, key, First.Last; jobs: id, date, url, status, description, owner;
 // subjobs: father id, suburl, uri, status, retrieved, queue
 static List<String[]> users, jobs, subjobs;
 static File results;

    public static void main(String[] args) throws Exception {
     start(new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress()), args[1]);
    }

    public static SimpleAxisServer start(ServerSocket socket, String data) throws Exception {
     users = read(data, "users.txt");
     jobs = read(data, "jobs.txt");
     subjobs = read(data, "subjobs.txt");
     results = new File(data, "results");
     SimpleAxisServer server = new SimpleAxisServer();
     server.setMyConfig(new FileProvider("stubs/server-config.wsdd"));
     server.setServerSocket(socket);
     server.start();
     return server;
    }

    private static List<String[]> read(String data, String name) throws Exception {
     List<String[]> rows = new CopyOnWriteArrayList<String[]>();
     for (String line : Files.readAllLines(new File(data, name).toPath())) {
      if (!line.startsWith("#") && line.trim().length() > 0) {rows.add(line.split("\t"));}
     }
     return rows;
    }

    /* The user's First.Last, or null when name, password and key don't match. */
    static String user(String username, String pwd, String key) {
     for (String[] u : users) {
      if (u[0].equals(username) && u[1].equals(pwd) && u[2].equals(key)) {return u[3];}
     }
     return null;
    }

    /* The user's Grid Jobs (null for bad credentials), or only the one with that url. */
    static List<String[]> jobs(String username, String pwd, String key, String url) {
     if (user(username, pwd, key) == null) {return null;}
     List<String[]> mine = new ArrayList<String[]>();
     for (String[] j : jobs) {
      if (j[5].equals(username) && (url == null || j[2].equals(url))) {mine.add(j);}
     }
     return mine;
    }

    /* The Subjobs of the user's Grid Jobs (null for bad credentials), or of the one with that id. */
    static List<String[]> subjobs(String username, String pwd, String key, String father) {
     List<String[]> mine = jobs(username, pwd, key, null);
     if (mine == null) {return null;}
     List<String[]> subs = new ArrayList<String[]>();
     for (String[] j : mine) {
      for (String[] s : subjobs) {
       if (s[0].equals(j[0]) && (father == null || father.equals(j[0]))) {subs.add(s);}
      }
     }
     return subs;
    }

    static String[] subjob(String username, String pwd, String key, String uri) {
     List<String[]> subs = subjobs(username, pwd, key, null);
     if (subs != null) {for (String[] s : subs) {if (s[2].equals(uri)) {return s;}}}
     return null;
    }

    /* The rows YC reads, String[] of those cells of each record; one row NOTOK for bad credentials. */
    static Vector<String[]> rows(List<String[]> records, int... cells) {
     Vector<String[]> rows = new Vector<String[]>();
     if (records == null) {rows.add(new String[] {"NOTOK"}); return rows;}
     for (String[] r : records) {
      String[] row = new String[cells.length];
      for (int i = 0; i < cells.length; i++) {row[i] = r[cells[i]];}
      rows.add(row);
     }
     return rows;
    }

    /* Sends the request for /axis/GP/X.jws to the service X. */
    public static class Dispatch extends BasicHandler {
        public void invoke(MessageContext mc) throws AxisFault {
         String path = (String) mc.getProperty(Constants.MC_RELATIVE_PATH);
         mc.setTargetService(path.substring(path.lastIndexOf('/') + 1).replace(".jws", ""));
        }
    }

    /* The services. Axis 1.4 reads their bytecode for parameter names and fails on
       invokedynamic: no lambdas and no string concatenation with + in them. */
    public static class Welcome {
        public String welcome(String key, String username, String pwd, String WSname) {
         String name = user(username, pwd, key);
         return name == null ? "NOT OK" : name;
        }
    }

    public static class DB {
        public Vector selectparam(String username, String pwd, String key, String WSname) {
         return rows(jobs(username, pwd, key, null), 1, 2, 3, 4, 0);
        }

        public Vector selectparamsubqueue(String username, String pwd, String key, String father, String WSname) {
         return rows(subjobs(username, pwd, key, father), 1, 2, 3, 4, 5);
        }

        public String delete(String username, String pwd, String key, String url_job, String WSname) {
         List<String[]> mine = jobs(username, pwd, key, url_job);
         if (mine == null) {return "NOT OK";}
         for (String[] j : mine) {
          jobs.remove(j);
          for (String[] s : subjobs) {if (s[0].equals(j[0])) {subjobs.remove(s);}}
         }
         return "OK";
        }
    }

    /* Result_en_sub: one Subjob's result file, which is then retrieved. */
    public static class Result {
        public DataHandler get(String username, String pwd, String key, String WSname, String uri) {
         String[] s = subjob(username, pwd, key, uri);
         if (s == null) {return null;}
         s[4] = "Y";
         return new DataHandler(new FileDataSource(new File(results, uri)));
        }
    }

    /* ResultParam: the result files of a Grid Job's Done, not retrieved Subjobs, in their order. */
    public static class ResultParam {
        public DataHandler[] get(String username, String pwd, String key, String WSname, String url) {
         List<String[]> mine = jobs(username, pwd, key, url);
         if (mine == null || mine.isEmpty()) {return null;}
         List<DataHandler> files = new ArrayList<DataHandler>();
         for (String[] s : subjobs(username, pwd, key, mine.get(0)[0])) {
          if (s[3].equals("Done") && s[4].equals("N")) {
           s[4] = "Y";
           files.add(new DataHandler(new FileDataSource(new File(results, s[2]))));
          }
         }
         return files.isEmpty() ? null : files.toArray(new DataHandler[0]);
        }
    }

    /* ReRun: the Subjob gets a new suburl on its queue and waits to run again. */
    public static class ReRun {
        public String rerun(String username, String pwd, String key, String myuri, String WSname) {
         String[] s = subjob(username, pwd, key, myuri);
         if (s == null) {return "NOT OK";}
         s[1] = s[1].substring(0, s[1].lastIndexOf('/') + 1).concat(Long.toHexString(System.nanoTime()));
         s[3] = "Scheduled";
         return String.join(" ", s[1], s[5]);
        }
    }
}
