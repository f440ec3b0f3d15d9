/*
 * Reads and inserts rows of the avvisi table over JDBC. Each public method takes the DataSource
 * singleton, borrows a pooled connection, hands it to a private overload of the same name that
 * runs the SQL, and returns the connection to the pool in a finally block. Any SQLException is
 * rethrown as a DAOException. Dates move between the database and the model as timestamp strings,
 * which DateAndTime turns into Calendar values on reading and back into strings on writing. Every
 * loaded row becomes an AvvisoProxy.
 */
package persistenza.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;

import modello.Avviso;
import modello.Corso;

import persistenza.AvvisoDAO;
import persistenza.DAOException;
import persistenza.DataSource;

import util.DateAndTime;

public class AvvisoDAOImpl implements AvvisoDAO {
	//query statement
	private static final String SQL_SELECT_PER_CORSO = "select id,data,data_scadenza,titolo,testo from avvisi "
		+ "where id_corso=? order by data,titolo";

	/**
	 * The id column is not selected because the private getPerId sets the notice id straight from
	 * its argument.
	 */
	private static final String SQL_SELECT_PER_ID = "select id_corso,data,data_scadenza,titolo,testo from avvisi "
			+ "where id=?";

	/**
	 * The placeholder order here (title, date, expiry, text, course id) must match indices 1 to 5
	 * used in the private create.
	 */
	private static final String SQL_CREATE = "insert into avvisi (titolo,data,data_scadenza,testo,id_corso) "
		+ "values (?,?,?,?,?)";

	/**
	 * lista di tutti gli avvisi di un dato corso
	 */
	public List<Avviso> getPerCorso(Corso corso) throws DAOException {
		// Richiede un connessione al data source
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		List<Avviso> avvisi = null;

		try {
			con = dataSource.getConnection();
			avvisi = this.getPerCorso(con,corso);
		} catch (SQLException e) {
			throw new DAOException("errore in getPerCorso() di DispensaDAOImpl"
					+ " o in DataSource " + e);
		} finally {
			// close skips a null connection, so this also runs cleanly when getConnection itself
			// threw.
			dataSource.close(con);
		}
		return avvisi;
	}

	private List<Avviso> getPerCorso(Connection con, Corso corso)
			throws SQLException {
		PreparedStatement statement = con
				.prepareStatement(SQL_SELECT_PER_CORSO); // select
		// corso must not be null, since its id is bound to the single placeholder.
		statement.setInt(1, corso.getId());

		// When no rows match, this empty list is returned, not null.
		List<Avviso> avvisi = new LinkedList<Avviso>();
		// Ottiene il result set e lo processa sequenzialmente
		ResultSet resultSet =  statement.executeQuery();

		while (resultSet.next()) {
			Avviso avviso = new AvvisoProxy();
			// recupero attributi
			String titolo = resultSet.getString("titolo");
			String testo = resultSet.getString("testo");
			int id=resultSet.getInt("id");
			String data=resultSet.getString("data");
			String dataScadenza=resultSet.getString("data_scadenza");

			//imposto i valori
			avviso.setId(id);
			// The course id comes from the argument because this query does not select id_corso.
			avviso.setIdCorso(corso.getId());
			avviso.setData(DateAndTime.stringTimestamp2calendar(data));
			avviso.setTitolo(titolo);
			avviso.setDataScadenza(DateAndTime.stringTimestamp2calendar(dataScadenza));
			avviso.setTesto(testo);

			avvisi.add(avviso);
		}
		// Closing the statement also closes its ResultSet under JDBC rules, so the rows must be
		// read before this point.
		statement.close();

		return avvisi;
	}

	/**
	 * recupera un avviso dato il suo id
	 */
	public Avviso getPerId(int id) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		Avviso avviso= null;
		
	
		try {
			con = dataSource.getConnection();
			avviso=this.getPerId(con, id);
		} catch (SQLException e) {
			throw new DAOException("errore in get per id di avvisodao o in datasource "
					+ e);
		} finally {
			dataSource.close(con);
		}
		
		return avviso;
	}
	private Avviso getPerId(Connection con,int id) throws SQLException {
		PreparedStatement statement = con.prepareStatement(SQL_SELECT_PER_ID); // select
		statement.setInt(1, id);

		ResultSet resultSet =  statement.executeQuery();
		Avviso avviso=null;
		// Only the first row is read, and when no notice has that id the method returns null.
		if (resultSet.next()) {
			String titolo=resultSet.getString("titolo");
			String testo=resultSet.getString("testo");
			String data=resultSet.getString("data");
			String dataScadenza=resultSet.getString("data_scadenza");
			int idCorso=resultSet.getInt("id_corso");
			
			avviso=new AvvisoProxy();
			//imposto valori
			avviso.setData(DateAndTime.stringTimestamp2calendar(data));
			avviso.setDataScadenza(DateAndTime.stringTimestamp2calendar(dataScadenza));
			avviso.setId(id);
			avviso.setIdCorso(idCorso);
			avviso.setTesto(testo);
			avviso.setTitolo(titolo);
		}
		statement.close();

		return avviso;
	}

	public boolean create(Avviso avviso) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		boolean risultato = false;
	
		try {
			con = dataSource.getConnection();
			risultato=this.create(con, avviso);
		} catch (SQLException e) {
			throw new DAOException("errore in create di avvisodao o in datasource "
					+ e);
		} finally {
			dataSource.close(con);
		}
		
		return risultato;
	}
	private boolean create(Connection con, Avviso avviso) throws SQLException {
		PreparedStatement statement = con.prepareStatement(SQL_CREATE); // insert avviso
		
		String titolo=avviso.getTitolo();
		String testo=avviso.getTesto();
		Calendar data=avviso.getData();
		Calendar dataScadenza=avviso.getDataScadenza();
		int idCorso=avviso.getIdCorso();
				
		//riempio il prepared statement
		statement.setString(1,titolo );
		// The casts need both dates to be GregorianCalendar instances; any other Calendar subclass
		// throws ClassCastException.
		statement.setString(2,DateAndTime.calendar2stringTimestamp((GregorianCalendar)data));
		statement.setString(3,DateAndTime.calendar2stringTimestamp((GregorianCalendar) dataScadenza));
		statement.setString(4,testo);
		statement.setInt(5, idCorso);
	
		// vero se la riga e' stata inserita
		boolean risultato = statement.executeUpdate() > 0;
		// The result is true when executeUpdate reports at least one inserted row, and false
		// otherwise.
		statement.close();
		return risultato;
	}


}
