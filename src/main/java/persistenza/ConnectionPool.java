/*
 * Lends connections from a list of free ones and opens new ones while the count of opened
 * connections is below the cap. getConnection and free both synchronize on the pool, so free can
 * wake callers blocked in getConnection. Returned connections rejoin the list, and nothing in this
 * class closes them.
 */
package persistenza;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedList;

/**
 * Pool di connessioni JDBC: apre minConnections connessioni all'avvio, ne apre
 * di nuove fino a maxConnections e, oltre, attende che una venga liberata
 * (waitIfBusy) oppure lancia SQLException.
 */
public class ConnectionPool {
	private String url;
	private String username;
	private String password;
	private int maxConnections;
	private boolean waitIfBusy;
	private LinkedList<Connection> libere = new LinkedList<Connection>();
	/**
	 * Counts connections opened through apri, whether free or lent; only apri changes it.
	 */
	private int aperte;

	public ConnectionPool(String driver, String url, String username, String password,
			int minConnections, int maxConnections, boolean waitIfBusy) throws SQLException {
		try {
			// Loads the driver class so DriverManager can find it. A missing class is turned into
			// SQLException, so callers handle a single exception type.
			Class.forName(driver);
		} catch (ClassNotFoundException e) {
			throw new SQLException("driver non trovato: " + driver);
		}
		this.url = url;
		this.username = username;
		this.password = password;
		this.maxConnections = maxConnections;
		this.waitIfBusy = waitIfBusy;
		for (int i = 0; i < minConnections; i++) {
			this.libere.add(this.apri());
		}
	}

	private Connection apri() throws SQLException {
		Connection con = DriverManager.getConnection(this.url, this.username, this.password);
		// Incremented only after the open succeeds, so a failed open does not use up the cap.
		this.aperte++;
		return con;
	}

	public synchronized Connection getConnection() throws SQLException {
		// A loop rather than an if, because when wait returns another thread may already have
		// taken the freed connection, so the list is checked again. For example, with a cap of 1,
		// waiting on and the only connection lent, the caller waits until free puts it back and
		// then takes it.
		while (this.libere.isEmpty()) {
			if (this.aperte < this.maxConnections) {
				return this.apri();
			}
			if (!this.waitIfBusy) {
				throw new SQLException("raggiunto il limite di " + this.maxConnections + " connessioni");
			}
			try {
				this.wait();
			} catch (InterruptedException e) {
				throw new SQLException("attesa di una connessione interrotta");
			}
		}
		// Takes the connection at the head of the list, and free appends at the tail, so free
		// connections are reused in the order they were returned.
		return this.libere.removeFirst();
	}

	public synchronized void free(Connection con) {
		this.libere.add(con);
		// notifyAll wakes every waiter. Each one checks the list again, and when only one
		// connection was freed, only one of them gets it.
		this.notifyAll();
	}
}
