/*
 * Maps the dispense table to Dispensa objects built as DispensaProxy. Each public method takes a
 * connection from the DataSource singleton, calls a private overload that runs one prepared
 * statement, and closes the connection in a finally block. Any SQLException from either step is
 * wrapped in DAOException. Writes return true when executeUpdate reports at least one affected
 * row; lookups give an ordered list per course, or a single item or null by id.
 */
package persistenza.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import modello.Corso;
import modello.Dispensa;

import persistenza.DAOException;
import persistenza.DataSource;
import persistenza.DispensaDAO;

/**
 * @see persistenza.DispensaDAO
 */
public class DispensaDAOImpl implements DispensaDAO {

	/**
	 * SQL_SELECT_PER_CORSO does not fetch id_corso, so getPerCorso takes it from its Corso
	 * argument; SQL_SELECT_PER_ID uses select * and reads id_corso from the row.
	 */
	private static final String 
		SQL_SELECT_PER_CORSO = "select id,nome_file,titolo from dispense where id_corso=? order by titolo",
		SQL_CREATE = "insert into dispense (titolo,nome_file,id_corso) values (?,?,?)",
		SQL_DELETE = "delete from dispense where id=?",
		SQL_UPDATE = "update dispense set titolo=?,nome_file=? where id=?",
		SQL_SELECT_PER_ID = "select * from dispense where id=?";

	/**
	 * @see persistenza.DispensaDAO
	 */
	@Override
	public List<Dispensa> getPerCorso(Corso corso) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		List<Dispensa> dispense = null;
		try {
			con = dataSource.getConnection();
			dispense = getPerCorso(con, corso);
		} catch(SQLException e) {
			throw new DAOException("errore in getPerCorso() di DispensaDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return dispense;
	}
	/**
	 * Returns items ordered by titolo; a course with none gives an empty list, never null. The
	 * corso must not be null, since its id is bound directly.
	 */
	private List<Dispensa> getPerCorso(Connection con,Corso corso) throws SQLException {
		// Preparo la query 
		PreparedStatement statement = con.prepareStatement(SQL_SELECT_PER_CORSO);
		// bindo i parametri della query
		statement.setInt(1, corso.getId()); // il bind parte da 1...
		// eseguo la query
		List<Dispensa> dispense = new LinkedList<Dispensa>();
		ResultSet resultSet = statement.executeQuery();
		// itero sul resultset
		while(resultSet.next()) {
			// scorro sulle righe e quindi per ogni riga
			Dispensa dispensa = new DispensaProxy(); 
			// istenzio un bean "interno", quello che implementa l'interfaccia
			// uso il resultSet per prendere le informazioni che mi servono
			String titolo = resultSet.getString("titolo");
			String nomeFile = resultSet.getString("nome_file");
			int id = resultSet.getInt("id");
			// setto nel bean quello che ho preso dalla query
			dispensa.setId(id);
			// Every row matched id_corso equal to corso.getId(), so copying the argument's id
			// gives the same value as the column would.
			dispensa.setIdCorso(corso.getId());
			dispensa.setNomeFile(nomeFile);
			dispensa.setTitolo(titolo);
			// aggiungo il bean alla lista di bean
			dispense.add(dispensa);
		}
		// ritorno la lista di bean
		return dispense;
	}

	/**
	 * @see persistenza.DispensaDAO
	 */
	@Override
	public boolean create(Dispensa dispensa) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		boolean risultato = false;
		try {
			con = dataSource.getConnection();
			risultato = create(con, dispensa);
		} catch(SQLException e) {
			throw new DAOException("errore in create di dispensadao o in datasource " + e);
		} finally {
			dataSource.close(con);
		}
		
		return risultato;
	}
	/**
	 * The new row takes titolo, nome_file and id_corso from the item; no generated id is read back
	 * into dispensa.
	 */
	private boolean create(Connection con, Dispensa dispensa) throws SQLException {
		PreparedStatement statement = con.prepareStatement(SQL_CREATE);
// bindo i parametri della query
		String titolo = dispensa.getTitolo();
		String nomeFile = dispensa.getNomeFile();
		int idCorso = dispensa.getIdCorso();
		statement.setString(1, titolo);
		statement.setString(2, nomeFile);
		statement.setInt(3, idCorso);
		
		return statement.executeUpdate() > 0;
	}

	/**
	 * @see persistenza.DispensaDAO
	 */
	@Override
	public boolean delete(Dispensa dispensa) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		boolean risultato = false;
		try {
			con = dataSource.getConnection();
			risultato = delete(con, dispensa);
		} catch(SQLException e) {
			throw new DAOException("errore in delete di dispensadao o in datasource " + e);
		} finally {
			dataSource.close(con);
		}
		
		return risultato;
	}
	/**
	 * Only the id is used; an id with no row returns false rather than throwing.
	 */
	private boolean delete(Connection con, Dispensa dispensa) throws SQLException {
		PreparedStatement statement = con.prepareStatement(SQL_DELETE);
		statement.setInt(1, dispensa.getId());
		return statement.executeUpdate() > 0;	
	}

	/**
	 * @see persistenza.DispensaDAO 
	 */
	@Override
	public boolean update(Dispensa dispensa) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		boolean risultato = false;
		try {
			con = dataSource.getConnection();
			risultato = update(con, dispensa);
		} catch(SQLException e) {
			throw new DAOException("errore in update di dispensadao o in datasource " + e);
		} finally {
			dataSource.close(con);
		}
		
		return risultato;
	}
	/**
	 * Changes only titolo and nome_file; id_corso is not in the update, so the item stays attached
	 * to the same course.
	 */
	private boolean update(Connection con, Dispensa dispensa) throws SQLException {
		PreparedStatement statement = con.prepareStatement(SQL_UPDATE);
		String titolo = dispensa.getTitolo();
		String nomeFile = dispensa.getNomeFile();
		int id = dispensa.getId();
		statement.setString(1, titolo);
		statement.setString(2, nomeFile);
		statement.setInt(3, id);
		return statement.executeUpdate() > 0;
	}
	
	/**
	 * @see persistenza.DispensaDAO 
	 */
	@Override
	public Dispensa getPerId(int idDispensa) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		Dispensa dispensa = null;
		try {
			con = dataSource.getConnection();
			dispensa = getPerId(con, idDispensa);
		} catch(SQLException e) {
			throw new DAOException("errore in getperid di DispensaDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return dispensa;
	}

	/**
	 * The if reads at most the first row, and null is returned when no row matches idDispensa.
	 */
	private Dispensa getPerId(Connection con, int idDispensa) throws SQLException {
		PreparedStatement statement = con.prepareStatement(SQL_SELECT_PER_ID);
		// bindo i parametri della query
		statement.setInt(1, idDispensa); // il bind parte da 1...
		// eseguo la query
		ResultSet resultSet = statement.executeQuery();
		Dispensa dispensa = null;
		if (resultSet.next()) {
			int id = resultSet.getInt("id");
			int idCorso = resultSet.getInt("id_corso");
			String nomeFile = resultSet.getString("nome_file");
			String titolo = resultSet.getString("titolo");
			
			dispensa = new DispensaProxy(); 
			dispensa.setId(id);
			dispensa.setIdCorso(idCorso);
			dispensa.setNomeFile(nomeFile);
			dispensa.setTitolo(titolo);
		}
		return dispensa;

	}

}
