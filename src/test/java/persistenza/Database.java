package persistenza;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import modello.Utente;
import modello.impl.UtenteBean;
import persistenza.impl.UtenteDAOImpl;

/**
 * Accesso diretto al database di prova gcd: ricarica lo schema e inserisce dati.
 */
public class Database {

	public static Connection connessione() throws SQLException {
		// The local PostgreSQL database gcd. There is no pool: each call opens its own connection,
		// closed by the caller.
		return DriverManager.getConnection("jdbc:postgresql://localhost/gcd", "postgres", "password");
	}

	/** Ricarica src/main/sql/gcd.sql: tabelle vuote e il solo account della segreteria. */
	public static void caricaSchema() throws Exception {
		// Read as UTF-8 and resolved like Sito's paths, with basedir or the working directory.
		String sql = new String(Files.readAllBytes(Paths.get(System.getProperty("basedir", "."), "src/main/sql/gcd.sql")), "UTF-8");
		try (Connection con = connessione()) {
			// The whole script runs as one execute call.
			con.createStatement().execute(sql);
		}
	}

	/** Esegue una query che rende un id (select id o insert ... returning id) con i valori come parametri e ne rende l'id. */
	public static int id(String sql, Object... valori) throws SQLException {
		// Each value binds to the next ? in order, starting from 1.
		try (Connection con = connessione(); PreparedStatement st = con.prepareStatement(sql)) {
			for (int i = 0; i < valori.length; i++)
				st.setObject(i + 1, valori[i]);
			ResultSet rs = st.executeQuery();
			// A query with no rows leaves no current row, so getInt then throws.
			rs.next();
			return rs.getInt(1);
		}
	}

	/** Un docente con il suo account (username = password = cognome) e, se nomeCorso non e' null, un corso. */
	public static int docente(String cognome, String nomeCorso) throws SQLException, DAOException {
		int id = id("insert into personale (nome,cognome,orario_ricevimento,email,ruolo) values (?,?,?,?,'docente') returning id",
				"Prof", cognome, "lun 10-12", cognome.toLowerCase() + "@example.org");
		Utente utente = new UtenteBean();
		utente.setUsername(cognome);
		utente.setPassword(cognome);
		utente.setIdPersonale(id);
		// The account goes through UtenteDAOImpl rather than SQL, so the password is stored in the
		// same form the application writes.
		new UtenteDAOImpl().create(utente);
		if (nomeCorso != null)
			id("insert into corsi (nome,cfu,orario,id_personale) values (?,6,'mar 9-11',?) returning id", nomeCorso, id);
		return id;
	}
}
