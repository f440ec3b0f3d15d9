/*
 * Maps the corsi table to Corso objects built as CorsoProxy, so linked data can be fetched later
 * on demand. Each public operation takes a connection from the DataSource singleton and hands it
 * to an overload that takes a Connection and runs one prepared statement. It then gives the
 * connection back in a finally block, on success and failure alike. SQLException is wrapped in
 * DAOException, and the write operations return true when executeUpdate reports at least one
 * affected row.
 */
package persistenza.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import modello.Corso;
import modello.Personale;

import persistenza.CorsoDAO;
import persistenza.DAOException;
import persistenza.DataSource;

/**
 * @see persistenza.CorsoDAO
 */
public class CorsoDAOImpl implements CorsoDAO {
	/**
	 * Columns are read by name in every mapping loop, so their order in these selects does not
	 * matter; SQL_SELECT_PER_DOCENTE aliases corsi.id and corsi.nome so the loop can read them as
	 * id and nome after the join with personale.
	 */
	private static final String SQL_SELECT_TUTTI = "select id,nome,cfu,orario,id_personale from corsi order by nome",
			SQL_SELECT_PER_ID = "select id,nome,cfu,orario,id_personale from corsi where id=?",
			SQL_SELECT_PER_DOCENTE = "select corsi.id as id,corsi.nome as nome,cfu,orario,id_personale from corsi, personale where personale.id=? and personale.id = corsi.id_personale",
			SQL_CREATE = "insert into corsi (nome,cfu,orario,id_personale) values (?,?,?,?)",
			SQL_UPDATE = "update corsi set nome=?,cfu=?,orario=?,id_personale=? where id=?",
			SQL_DELETE = "delete from corsi where id=?",
			SQL_SELECT_CORSI_DISPONIBILI = "select nome,id,cfu,orario,id_personale from corsi where id_personale is null";
	
	@Override
	public List<Corso> getTutti() throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		List<Corso> corsi = null;
		try {
			// The connection is opened inside try so the finally block always runs; if
			// getConnection fails, con is still null when passed to close.
			con = dataSource.getConnection();
			corsi = getTutti(con);
		} catch(SQLException e) {
			// Covers failures both in getConnection and in the query, since the private getTutti
			// lets SQLException through unwrapped.
			throw new DAOException("errore in getTutti() di CorsoDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return corsi;
	}
	/**
	 * Builds one course per row in name order; an empty table gives an empty list, never null. The
	 * caller owns and closes the connection.
	 */
	private List<Corso> getTutti(Connection con) throws SQLException {
		List<Corso> corsi = new ArrayList<Corso>();
		PreparedStatement statement = con.prepareStatement(SQL_SELECT_TUTTI);
		ResultSet resultSet = statement.executeQuery();
		while(resultSet.next()) {
			int id = resultSet.getInt("id");
			String nome = resultSet.getString("nome");
			int cfu = resultSet.getInt("cfu");
			String orario = resultSet.getString("orario");
			// A NULL id_personale is read by getInt as 0.
			int idDocente = resultSet.getInt("id_personale"); 
			// A CorsoProxy rather than a plain bean, so avvisi, dispense and docente are loaded
			// only on first access.
			Corso corso = new CorsoProxy();
			corso.setId(id);
			corso.setNome(nome);
			corso.setCfu(cfu);
			corso.setOrario(orario);
			// On a CorsoProxy this also marks the docente as not loaded, so getDocente looks it up
			// by this id.
			corso.setIdDocente(idDocente);
			
			corsi.add(corso);
		}
		statement.close();
		return corsi;
	}

	@Override
	public Corso getPerId(int idCorso) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		Corso corso = null;
		try {
			con = dataSource.getConnection();
			corso = getPerId(con, idCorso);
		} catch(SQLException e) {
			// Only getConnection failures arrive here; query errors are already wrapped as
			// DAOException by the private overload.
			throw new DAOException("errore in getPerId() di CorsoDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return corso;
	}
	/**
	 * Returns null when no row has idCorso; if several rows matched, each would overwrite corso
	 * and the last would be returned.
	 */
	private Corso getPerId(Connection con, int idCorso) throws DAOException {
		Corso corso = null;
		try {
			PreparedStatement statement = con.prepareStatement(SQL_SELECT_PER_ID);
			statement.setInt(1, idCorso);
			ResultSet resultSet = statement.executeQuery();
			while(resultSet.next()) {
				int id = resultSet.getInt("id");
				String nome = resultSet.getString("nome");
				int cfu = resultSet.getInt("cfu");
				String orario = resultSet.getString("orario");
				int idDocente = resultSet.getInt("id_personale"); 
				
				corso = new CorsoProxy();
				corso.setId(id);
				corso.setNome(nome);
				corso.setCfu(cfu);
				corso.setOrario(orario);
				corso.setIdDocente(idDocente);
			}
			statement.close();
		} catch(SQLException e) {
			throw new DAOException("errore in getPerID(Connessione) di CorsoDAOImpl" + e);
		}
		
		return corso;
	}

	@Override
	public Corso getPerDocente(Personale docente) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		Corso corso = null;
		try {
			con = dataSource.getConnection();
			corso = getPerDocente(con, docente);
		} catch(SQLException e) {
			throw new DAOException("errore in getPerDocente() di CorsoDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return corso;
	}
	/**
	 * Public, so a caller can run it on its own open connection and close that itself. The docente
	 * must not be null, since its id is read directly. If the teacher has several courses, each
	 * row overwrites corso and only the last is returned; none gives null.
	 */
	public Corso getPerDocente(Connection con, Personale docente) throws DAOException {
		Corso corso = null;
		try {
			PreparedStatement statement = con.prepareStatement(SQL_SELECT_PER_DOCENTE);
			statement.setInt(1, docente.getId());
			ResultSet resultSet = statement.executeQuery();
			while(resultSet.next()) {
				int id = resultSet.getInt("id");
				String nome = resultSet.getString("nome");
				int cfu = resultSet.getInt("cfu");
				String orario = resultSet.getString("orario");
				int idDocente = resultSet.getInt("id_personale"); 
				
				corso = new CorsoProxy();
				corso.setId(id);
				corso.setNome(nome);
				corso.setCfu(cfu);
				corso.setOrario(orario);
				corso.setIdDocente(idDocente);
			}
			statement.close();
		} catch(SQLException e) {
			throw new DAOException("errore in getPerDocente(Connessione) di CorsoDAOImpl" + e);
		}
		
		return corso;
	}

	@Override
	public boolean create(Corso corso) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		boolean result = false;
		try {
			con = dataSource.getConnection();
			result = create(con, corso);
		} catch(SQLException e) {
			// Catches getConnection failures only; the overload wraps its own SQL errors.
			throw new DAOException("errore in getTutti() di CorsoDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return result;
	}
	/**
	 * The insert names no id column, and no generated id is written back into corso.
	 */
	public boolean create(Connection con, Corso corso) throws DAOException {
		try {
			PreparedStatement statement = con.prepareStatement(SQL_CREATE);
			statement.setString(1, corso.getNome());
			statement.setInt(2, corso.getCfu());
			statement.setString(3, corso.getOrario());
			// Personale.ID_NULLO marks a course with no teacher and is stored as SQL NULL, which
			// is exactly what SQL_SELECT_CORSI_DISPONIBILI selects.
			if (corso.getIdDocente()==Personale.ID_NULLO) {
				statement.setNull(4, Types.NULL);
			} else {
				statement.setInt(4, corso.getIdDocente());
			}
			
			// vero se la riga e' stata inserita
			boolean result = statement.executeUpdate() > 0;
			statement.close();
			return result;
		} catch(SQLException e) {
			throw new DAOException("errore in create(Connessione) di CorsoDAOImpl" + e);
		}
	}

	@Override
	public boolean update(Corso corso) throws DAOException {
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		boolean result = false;
		try {
			con = dataSource.getConnection();
			result = update(con, corso);
		} catch(SQLException e) {
			throw new DAOException("errore in getTutti() di CorsoDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return result;
	}
	public boolean update(Connection con,Corso corso) throws DAOException {
		try {
			PreparedStatement statement = con.prepareStatement(SQL_UPDATE);
			statement.setString(1, corso.getNome());
			statement.setInt(2, corso.getCfu());
			statement.setString(3, corso.getOrario());
			// Same NULL handling as create, so clearing the teacher makes the course show up among
			// the available courses.
			if (corso.getIdDocente()==Personale.ID_NULLO) {
				statement.setNull(4, Types.NULL);
			} else {
				statement.setInt(4, corso.getIdDocente());
			}
			// The fifth parameter feeds the where clause; the four before it overwrite nome, cfu,
			// orario and id_personale together.
			statement.setInt(5, corso.getId());
			// falso se nessun corso ha quell'id
			boolean result = statement.executeUpdate() > 0;
			statement.close();
			return result;
		} catch(SQLException e) {
			throw new DAOException("errore in update(Connessione) di CorsoDAOImpl" + e);
		}
	}

	@Override
	public boolean delete(Corso corso) throws DAOException {
		Connection con = null;
		DataSource dataSource = DataSource.getInstance();
		boolean result = false;
		try {
			con = dataSource.getConnection();
			result = delete(con, corso);
		} catch(SQLException e) {
			throw new DAOException("errore in getTutti() di CorsoDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return result;
	}
	public boolean delete(Connection con, Corso corso) throws DAOException {
		try {
			PreparedStatement statement = con.prepareStatement(SQL_DELETE);
			statement.setInt(1, corso.getId());
			// Only the id is used; deleting a missing id throws nothing and returns false.
			boolean result = statement.executeUpdate() > 0;
			statement.close();
			return result;
		} catch(SQLException e) {
			throw new DAOException("errore in delete(Connessione) di CorsoDAOImpl" + e);
		}
	}

	@Override
	public List<Corso> getCorsiDisponibili() throws  DAOException{
		DataSource dataSource = DataSource.getInstance();
		Connection con = null;
		List<Corso> corsi = null;
		try {								
			con = dataSource.getConnection();
			corsi = getCorsiDisponibili(con);
		} catch(SQLException e) {
			throw new DAOException("errore in getcorsidisponibili di CorsoDAOImpl o in DataSource " + e);
		} finally {
			dataSource.close(con);
		}
		return corsi;
	}

	/**
	 * Lists courses whose id_personale is NULL, in no defined order since the query has no order
	 * by; getInt reads that NULL as 0, so each gets idDocente 0.
	 */
	private List<Corso> getCorsiDisponibili(Connection con) throws SQLException{		
		List<Corso> corsi = new ArrayList<Corso>();
		PreparedStatement statement = con.prepareStatement(SQL_SELECT_CORSI_DISPONIBILI);
		ResultSet resultSet = statement.executeQuery();
		while(resultSet.next()) {
			int id = resultSet.getInt("id");
			String nome = resultSet.getString("nome");
			int cfu = resultSet.getInt("cfu");
			String orario = resultSet.getString("orario");
			int idDocente = resultSet.getInt("id_personale"); 
			Corso corso = new CorsoProxy();
			corso.setId(id);
			corso.setNome(nome);
			corso.setCfu(cfu);
			corso.setOrario(orario);
			corso.setIdDocente(idDocente);
			corsi.add(corso);
		}
		statement.close();
		return corsi;
	}
}
