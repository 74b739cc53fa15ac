/*
 * Connects a database worker with the properties file named by the first argument, else
 * db.properties, prints both listings, then disconnects.
 */
package app;

import wrk.DbWorker;
import wrk.DbWorkerItf;

public class App {

    public static void main(String[] args) throws Exception {
        DbWorkerItf worker = new DbWorker();
        worker.connecter(args.length > 0 ? args[0] : "db.properties");
        System.out.println(worker.lireClasse());
        System.out.println(worker.lireMatch());
        worker.deconnecter();
    }
}
