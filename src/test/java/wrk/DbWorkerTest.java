/*
 * JUnit tests for DbWorker: each read test resets one table to two known rows over its own JDBC
 * connection, then connects the worker and compares the exact text returned. The worker's
 * deconnecter runs after every test, including the one whose connect fails.
 */
package wrk;

import exceptions.MyDBException;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class DbWorkerTest {

    private final DbWorkerItf worker = new DbWorker();

    /**
     * Reads url, user and password from db.properties in the working directory; the worker
     * connects only after the rows are written.
     */
    private void remplir(String table, String nom1, String nom2) throws Exception {
        Properties props = new Properties();
        try (FileInputStream fichier = new FileInputStream("db.properties")) {
            props.load(fichier);
        }
        try (Connection cnx = DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
                Statement stmt = cnx.createStatement()) {
            stmt.executeUpdate("delete from " + table);
            // Ids 1 and 2 set the numbering and order the expected strings rely on.
            stmt.executeUpdate("insert into " + table + " values (1, '" + nom1 + "'), (2, '" + nom2 + "')");
        }
        worker.connecter("db.properties");
    }

    @After
    public void fermer() throws Exception {
        worker.deconnecter();
    }

    @Test
    public void lireClasse() throws Exception {
        remplir("t_classe", "I1A", "I2B");
        assertEquals("Les classes sont : <br>1 I1A<br>2 I2B<br>", worker.lireClasse());
    }

    @Test
    public void lireMatch() throws Exception {
        remplir("t_match", "Sion-Bulle", "Nyon-Vevey");
        assertEquals("Les match sont : <br>1 Sion-Bulle<br>2 Nyon-Vevey<br>", worker.lireMatch());
    }

    @Test
    public void connecterFichierAbsent() {
        MyDBException ex = assertThrows(MyDBException.class, () -> worker.connecter("absent.properties"));
        // The message must contain the qualified name of the method that failed.
        assertTrue(ex.getMessage().contains("wrk.DbWorker.lireProperties"));
    }
}
