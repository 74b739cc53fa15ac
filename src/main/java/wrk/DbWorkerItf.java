/*
 * Contract for connecting from a properties file, disconnecting, and reading class and match
 * tables as text.
 */
package wrk;

import exceptions.MyDBException;

import java.io.IOException;
import java.sql.SQLException;

public interface DbWorkerItf {

    void connecter(String nomFichierProps) throws MyDBException, IOException, ClassNotFoundException;

    void deconnecter() throws MyDBException;

    String lireClasse() throws MyDBException, SQLException;

    String lireMatch() throws MyDBException, SQLException;
}
