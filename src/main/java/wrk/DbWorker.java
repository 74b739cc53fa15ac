/*
 * Opens a JDBC connection using the url, user and password read from a properties file, then reads
 * rows from two tables into text joined with <br> breaks. connecter must run before lireClasse or
 * lireMatch, since both use the shared dbConnexion field, and deconnecter closes it. SQL errors
 * during connect or disconnect, and I/O errors while reading the properties, are rethrown as
 * MyDBException with the calling method's name.
 */
package wrk;

import exceptions.MyDBException;

import helpers.SystemLib;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.hsqldb.types.Charset;

public class DbWorker implements DbWorkerItf {

    public static final Charset TEXT_FILE_CHARSET = Charset.UTF8;

    private Connection dbConnexion;

    public void connecter(String nomFichierProps) throws MyDBException, IOException, ClassNotFoundException {

        try {
            // Loads the MySQL driver class by name; if it is not on the classpath,
            // ClassNotFoundException propagates to the caller.
            Class.forName("com.mysql.jdbc.Driver");
            Properties props = lireProperties(nomFichierProps);
             // A key missing from the file yields null from getProperty, which is passed to
             // getConnection unchanged.
             this.dbConnexion = DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"), props.getProperty("password"));
             
        } catch (SQLException ex) {
            throw new MyDBException(SystemLib.getFullMethodName(), ex.getMessage());
        }
    }

    private Properties lireProperties(String nomFicProps) throws MyDBException, IOException {

        Properties props = new Properties();

        // Try-with-resources closes the reader even when load fails.
        try (BufferedReader fichier = new BufferedReader(new InputStreamReader(new FileInputStream(nomFicProps)))) {
            props.load(fichier);
        } catch (IOException ex) {
            throw new MyDBException(SystemLib.getFullMethodName(), ex.getMessage());
        }

        return props;
    }

    public void deconnecter() throws MyDBException {
        try {
            // The null check lets deconnecter run before any successful connecter without failing.
            if (this.dbConnexion != null) {
                this.dbConnexion.close();
            }
        } catch (SQLException ex) {
            throw new MyDBException(SystemLib.getFullMethodName(), ex.getMessage());
        }
    }
    public String lireClasse() throws MyDBException, SQLException {
        String res = "Les classes sont : <br>";
        Statement stmt = dbConnexion.createStatement();
        ResultSet rs = stmt.executeQuery("select * from t_classe");
        while(rs.next()){
        // Only column 2 goes to standard output, separate from the returned text.
        System.out.println(rs.getString(2) + " ");
        // Each row adds columns 1 and 2, so a row (1, "A") appends "1 A<br>"; an empty table
        // returns only the header.
        res = res + rs.getString(1) + " " + rs.getString(2)+"<br>";
        }
        return res;
    }
    
      public String lireMatch() throws MyDBException, SQLException {
        String res = "Les match sont : <br>";
        Statement stmt = dbConnexion.createStatement();
        // Same steps as lireClasse, applied to t_match.
        ResultSet rs = stmt.executeQuery("select * from t_match");
        while(rs.next()){
        System.out.println(rs.getString(2) + " ");
        res = res + rs.getString(1) + " " + rs.getString(2)+"<br>";
        }
        return res;

    
}
}
