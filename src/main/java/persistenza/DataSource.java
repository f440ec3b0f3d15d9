package persistenza;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Incapsula la logica di ottenimento dei valori attuali di configurazione del
 * database (driver, URL, ...) per JDBC. Istanza singleton.
 */
public class DataSource {
	/**
	 * The single instance is created lazily by getInstance and stays null if creation failed.
	 */
	private static DataSource singleton;

	/**
	 * These defaults are always overwritten by caricaProprieta, with null wherever a key is
	 * missing from the file.
	 */
	private String databaseURL = "jdbc:postgresql://localhost/gcd";
	private String username = "postgres";
	private String password = "password";
	private String driver = "org.postgresql.Driver";
	private ConnectionPool connectionPool;
	//con informazioni di connessione
	private int maxConnections;
	private int minConnections;
	private boolean waitIfBusy;

	/**
	 * This reads pool.properties from the same package as this class on the classpath. If the
	 * resource is missing, url is null and getPath throws a NullPointerException.
	 */
	private void caricaProprieta() throws DAOException {
		String nomeFile = "pool.properties";

		// cerco il file pool.properties
		URL url = getClass().getResource(nomeFile);

		String path = url.getPath();
		// sostituisce i %20 del path con spazi
		path = path.replaceAll("%20", " ");

		try (FileInputStream file = new FileInputStream(path)) {
			Properties proprieta = new Properties();
			proprieta.load(file);
			System.out.println("Proprietà: " + proprieta.stringPropertyNames());
			System.out.println(url); // l'URL correttamente definito
			this.driver = proprieta.getProperty("driver");
			this.databaseURL = proprieta.getProperty("databaseURL");
			this.username = proprieta.getProperty("username");
			this.password = proprieta.getProperty("password");
			// A missing or non-numeric value throws NumberFormatException, which is not caught
			// here and does not become a DAOException.
			this.maxConnections = Integer.parseInt(proprieta.getProperty("maxConnections"));
			this.minConnections = Integer.parseInt(proprieta.getProperty("minConnections"));
			// A missing key parses as false.
			this.waitIfBusy = Boolean.parseBoolean(proprieta.getProperty("waitIfBusy"));

		} catch (FileNotFoundException fnfe) {
			System.err.println(fnfe);
			throw new DAOException("File di configurazione inesistente");
		} catch (IOException ioe) {
			System.err.println(ioe);
			throw new DAOException("Impossibile caricare la configurazione");
		}
	}

	private DataSource() throws DAOException {
		try { // Carica le proprieta'
			this.caricaProprieta();
			// Crea il connection pool
			this.connectionPool = new ConnectionPool(this.driver, this.databaseURL, this.username, this.password,
					this.minConnections, this.maxConnections, this.waitIfBusy);
		} catch (SQLException e) {
			throw new DAOException(e.getMessage());
		}
	}

	/**
	 * Costruisce l'oggetto singleton quando viene chiamato per la prima volta.
	 */
	public static synchronized DataSource getInstance() throws DAOException {
		if (singleton == null) {
			try {
				singleton = new DataSource();
			} catch (DAOException e) {
				System.err.println(" impossibile inizializzare il driver " + e.getMessage());
				throw e;
			}
		}
		return singleton;
	}

	/**
	 * Richiede una connessione al connection pool
	 * 
	 * @return una Connection
	 */
	public Connection getConnection() throws SQLException {
		Connection con = null;
		try {
			con = this.connectionPool.getConnection();
		} catch (SQLException sqle) {
			// Here con is always null, because the assignment failed, so this close does nothing.
			this.close(con);
			throw new SQLException("getConnection: " + sqle);
		}
		return con;
	}

	/** Avvisa il connection broker che la connessione e' stata liberata */
	public void close(Connection con) {
		if (con != null) {
			this.connectionPool.free(con);
		}
	}

	/**
	 * Errors from closing are only logged, so cleanup never throws.
	 */
	public void close(Statement statement) {
		try {
			if (statement != null) {
				statement.close();
			}
		} catch (SQLException sqle) {
			System.err.println(sqle);
		}

	}

	public void close(ResultSet resultSet) {
		try {
			if (resultSet != null) {
				resultSet.close();
			}
		} catch (SQLException sqle) {
			System.err.println(sqle);
		}
	}
}
