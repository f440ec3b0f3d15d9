/*
 * Reads and writes rows of the personale table through JDBC, turning each row read into a
 * PersonaleProxy so that the staff member's course is fetched only when first asked for. Each
 * public method that takes no Connection follows one pattern: it borrows a connection from the
 * DataSource singleton, hands it to a Connection-taking overload that prepares and runs one SQL
 * statement, and releases the connection in a finally block so it goes back even when the query
 * fails. An SQLException from getting the connection or running the statement reaches callers as
 * DAOException. Listing queries sort by nome, and writes report success as an affected-row count
 * above zero.
 */
package persistenza.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import modello.Corso;
import modello.Personale;

import persistenza.DAOException;
import persistenza.DataSource;
import persistenza.PersonaleDAO;

public class PersonaleDAOImpl implements PersonaleDAO
{
	/**
	 * The id column is not listed, so the id held by the object passed to create plays no part in
	 * the insert.
	 */
	private static final String SQL_CREATE				= "insert into personale (nome,cognome,orario_ricevimento,email,ruolo) values (?,?,?,?,?)";
	/**
	 * No ruolo column is selected; the reader sets the role itself because the where clause admits
	 * only 'docente' rows.
	 */
	private static final String SQL_SELECT_DOCENTI		= "select id,nome,cognome,orario_ricevimento,email from personale where ruolo ='docente' order by nome";
	private static final String SQL_SELECT_PERSONALE_PER_ID	= "select id,nome,cognome,orario_ricevimento,email,ruolo from personale where id=?";
	/**
	 * The aliases pin the id and nome labels to the personale columns, since corsi also has an id
	 * column; the join keeps only the staff row whose id equals that course's id_personale.
	 */
	private static final String SQL_SELECT_DOCENTE_PER_CORSO	= "select personale.id as id, personale.nome as nome,cognome,orario_ricevimento,email,ruolo from personale, corsi where corsi.id=? and personale.id = corsi.id_personale";
	private static final String SQL_MODIFICA_DOCENTE	= "update personale set orario_ricevimento=?,email=? where id=?";
	private static final String SQL_UPDATE				= "update personale set nome=?,cognome=?,orario_ricevimento=?,email=?,ruolo=? where id=?";
	private static final String SQL_DELETE				= "delete from personale where id=?";
	private static final String SQL_SELECT_TUTTI		= "select id,nome,cognome,orario_ricevimento,email,ruolo from personale order by nome";
	private static final String SQL_SELECT_ID			= "select id from personale where nome=? and cognome=?";
	/**
	 * The left join keeps every docente, with corso_id null when no course points at them, and the
	 * is-null test keeps only those; for example a docente with no course gives one row with a
	 * null corso_id and is listed, while one with two courses gives two rows with ids and is
	 * dropped.
	 */
	private static final String SQL_SELECT_DOCENTI_DISPONIBILI = "select p.id as personale_id,p.nome as personale_nome,cognome,orario_ricevimento,email,c.id as corso_id,ruolo from personale p left join corsi c on (p.id=c.id_personale) where ruolo='docente' and c.id is null"; 
	/**
	 * Returns every staff member whose role is 'docente'; the list is empty, not null, when there
	 * are none.
	 */
	public List<Personale> getDocenti() throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		List<Personale> docenti	= null;
		try
		{
			con = dataSource.getConnection();
			docenti = getDocenti(con);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getTutti() di PersonaleDAOImpl o in DataSource " + e);
		}
		finally
		{
			dataSource.close(con);
		}

		
		return docenti;
	}

	/**
	 * Uses the caller's connection and does not close it, so it can run within work that already
	 * holds one.
	 */
	public List<Personale> getDocenti(Connection con) throws DAOException
	{
		List<Personale> docenti = new ArrayList<Personale>();
		try
		{
			PreparedStatement statement = con.prepareStatement(SQL_SELECT_DOCENTI);
			ResultSet resultSet			= statement.executeQuery();
			while(resultSet.next())
			{
				int id 						= resultSet.getInt("id");
				String nome					= resultSet.getString("nome");
				String cognome				= resultSet.getString("cognome");
				String orarioRicevimento	= resultSet.getString("orario_ricevimento");
				String email				= resultSet.getString("email");
				// A proxy rather than a plain bean, so a later getCorso on this object loads the
				// teacher's course on demand.
				Personale docente = new PersonaleProxy();
				docente.setId(id);
				docente.setNome(nome);
				docente.setCognome(cognome);
				docente.setOrarioRicevimento(orarioRicevimento);
				docente.setEmail(email);
				// The role is a constant here because the query filters on it and does not read it
				// back.
				docente.setRuolo("docente");
				docenti.add(docente);
			}
	
		}
		catch(SQLException e)
		{
			throw new DAOException("errore in getDocenti(Connessione) di PersonaleDAOImpl" + e);
		}
		return docenti;
	}

	/**
	 * Returns null when no row has the given id.
	 */
	public Personale getPerId(int idPersonale) throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		Personale docente		= null;
		try
		{
			con = dataSource.getConnection();
			docente = getPerId(con, idPersonale);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getDocentePerId() di DocenteDAOImpl o in DataSource " + e);
		}
		finally
		{
			dataSource.close(con);
		}

		
		return docente;
	}

	private Personale getPerId(Connection con, int idPersonale) throws DAOException
	{
		Personale docente = null;
		try
		{
			PreparedStatement statement = con.prepareStatement(SQL_SELECT_PERSONALE_PER_ID);
			statement.setInt(1, idPersonale);
			ResultSet resultSet = statement.executeQuery();
			// With several rows each one overwrites docente and the last is returned; with none,
			// docente stays null.
			while(resultSet.next())
			{
				int id = resultSet.getInt("id");
				String nome = resultSet.getString("nome");
				String cognome = resultSet.getString("cognome");
				String orarioRicevimento = resultSet.getString("orario_ricevimento");
				String email = resultSet.getString("email");
				String ruolo = resultSet.getString("ruolo");
				docente = new PersonaleProxy();
				docente.setId(id);
				docente.setNome(nome);
				docente.setCognome(cognome);
				docente.setOrarioRicevimento(orarioRicevimento);
				docente.setEmail(email);
				docente.setRuolo(ruolo);
			}
		}
		catch(SQLException e)
		{
			throw new DAOException("errore in getDocentePerID(Connessione) di CorsoDAOImpl" + e);
		}
		return docente;
		
	}

	/**
	 * Finds the staff member assigned to the given course; null when the course id matches no row
	 * or its id_personale matches no staff row.
	 */
	@Override
	public Personale getDocentePerCorso(Corso corso) throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		Personale docente		= null;
		try
		{
			con = dataSource.getConnection();
			docente = getDocentePerCorso(con,corso);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getDocentePerCorso() di PersonaleDAOImpl o in DataSource " + e);
		}
		finally
		{
			dataSource.close(con);
		}

		
		return docente;
	}
	
	public Personale getDocentePerCorso(Connection con, Corso corso) throws DAOException
	{
		Personale docente = null;
		try
		{
			PreparedStatement statement = con.prepareStatement(SQL_SELECT_DOCENTE_PER_CORSO);
			// corso must not be null, since its id is read to bind the single parameter.
			statement.setInt(1, corso.getId());
			ResultSet resultSet = statement.executeQuery();
			while(resultSet.next())
			{
				int id = resultSet.getInt("id");
				String nome = resultSet.getString("nome");
				String cognome = resultSet.getString("cognome");
				String orarioRicevimento = resultSet.getString("orario_ricevimento");
				String email = resultSet.getString("email");
				String ruolo = resultSet.getString("ruolo");
				docente = new PersonaleProxy();
				docente.setId(id);
				docente.setNome(nome);
				docente.setCognome(cognome);
				docente.setOrarioRicevimento(orarioRicevimento);
				docente.setEmail(email);
				docente.setRuolo(ruolo);
			}

		}
		catch(SQLException e)
		{
			throw new DAOException("errore in getDocentePerCorso(Connessione) di PersonaleDAOImpl " + e);
		}
		return docente;		
	}

	/**
	 * Inserts a new row built from the five descriptive fields and returns true when at least one
	 * row was inserted.
	 */
	public boolean create(Personale personale) throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		boolean result			= false;
		try
		{
			con = dataSource.getConnection();
			result = this.create(con, personale);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getTutti() di PersonaleDAOImpl o in DataSource " + e);
		}
		finally
		{
			dataSource.close(con);
		}

		
		return result;
	}

	private boolean create(Connection con, Personale personale) throws DAOException
	{
	    try {
	      PreparedStatement statement = con.prepareStatement(SQL_CREATE);

	      statement.setString(1, personale.getNome());
	      statement.setString(2, personale.getCognome());
	      statement.setString(3, personale.getOrarioRicevimento());
	      statement.setString(4, personale.getEmail());
	      statement.setString(5, personale.getRuolo());


	      return statement.executeUpdate() > 0;
	    } catch (SQLException e) {
	      throw new DAOException("errore in create(Connessione) di personaleDAOImpl" + e);
	    }
	}

	/**
	 * Overwrites all five columns of the row whose id matches the argument's id; the result is
	 * false when no row has that id.
	 */
	public boolean update(Personale personale) throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		boolean result			= true;
		try
		{
			con = dataSource.getConnection();
			result = this.update(con, personale);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getTutti() di CorsoDAOImpl o in DataSource " + e);
		}
		finally
		{
			dataSource.close(con);
		}

		
		return result;

	}

	private boolean update(Connection con, Personale personale) throws DAOException
	{
		try {
		      
		      PreparedStatement stm = con.prepareStatement(SQL_UPDATE);
	    	  stm.setString(1, personale.getNome());
	    	  stm.setString(2, personale.getCognome());
	    	  stm.setString(3, personale.getOrarioRicevimento());
	    	  stm.setString(4, personale.getEmail());
	    	  stm.setString(5, personale.getRuolo());
		      stm.setInt(6, personale.getId());
		     
		      
		      return stm.executeUpdate() > 0;

		    } catch (SQLException e) {
		      throw new DAOException("errore in update(Connessione) di PersonaleDAOImpl"+ e);
		    }
	}

	/**
	 * Removes by id alone; the argument's other fields are not read, and false means no row had
	 * that id.
	 */
	public boolean delete(Personale personale) throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		boolean result			= false;
		try
		{
			con = dataSource.getConnection();
			result = this.delete(con, personale);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getTutti() di PersonaleDAOImpl o in DataSource " + e);
		}
		finally
		{
			dataSource.close(con);
		}

		
		return result;

		
	}

	private boolean delete(Connection con, Personale personale) throws DAOException
	{
		try {
		      PreparedStatement statement = con.prepareStatement(SQL_DELETE);
		      statement.setInt(1, personale.getId());
		      return statement.executeUpdate() > 0;
		    } catch (SQLException e) {
		      throw new DAOException("errore in delete(Connessione) di PersonaleDAOImpl" + e);
		    }
	}

	@Override
	public List<Personale> getTutti() throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		List<Personale> docenti	= null;
		try
		{
			con = dataSource.getConnection();
			docenti = getTutti(con);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getTutti() di PersonaleDAOImpl o in DataSource " + e);
		}
		finally
		{
			dataSource.close(con);
		}

		
		return docenti;
	}
	
	/**
	 * Like getDocentiDisponibili(Connection), lets SQLException escape; the public getTutti turns
	 * it into DAOException.
	 */
	private  List<Personale> getTutti(Connection con) throws SQLException
	{
		
			List<Personale> docenti = new ArrayList<Personale>();
			PreparedStatement statement = con.prepareStatement(SQL_SELECT_TUTTI);
			ResultSet resultSet			= statement.executeQuery();
			while(resultSet.next())
			{
				int id 						= resultSet.getInt("id");
				String nome					= resultSet.getString("nome");
				String cognome				= resultSet.getString("cognome");
				String orarioRicevimento	= resultSet.getString("orario_ricevimento");
				String email				= resultSet.getString("email");
				// Role is read from each row here, since this query returns staff of every role.
				String ruolo				= resultSet.getString("ruolo");
				Personale docente = new PersonaleProxy();
				docente.setId(id);
				docente.setNome(nome);
				docente.setCognome(cognome);
				docente.setOrarioRicevimento(orarioRicevimento);
				docente.setEmail(email);
				docente.setRuolo(ruolo);
				docenti.add(docente);
			}
			return docenti;
	}
	
	// docenti senza alcun corso assegnato
	public List<Personale> getDocentiDisponibili() throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		List<Personale> docenti	= null;
		try
		{
			con = dataSource.getConnection();
			docenti = getDocentiDisponibili(con);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getdocentidisponibili di PersonaleDAOImpl o in DataSource " + e);
		}
		finally
		{
			dataSource.close(con);
		}

		
		return docenti;

	}
	
	private List<Personale> getDocentiDisponibili(Connection con) throws SQLException {
	
		List<Personale> docenti = new ArrayList<Personale>();
		PreparedStatement statement = con.prepareStatement(SQL_SELECT_DOCENTI_DISPONIBILI);
		ResultSet resultSet			= statement.executeQuery();
		while(resultSet.next())
		{
			// The labels are the aliases from SQL_SELECT_DOCENTI_DISPONIBILI, as the join makes
			// plain id and nome ambiguous with corsi.
			int id 						= resultSet.getInt("personale_id");
			String nome					= resultSet.getString("personale_nome");
			String cognome				= resultSet.getString("cognome");
			String orarioRicevimento	= resultSet.getString("orario_ricevimento");
			String email				= resultSet.getString("email");
			Personale docente = new PersonaleProxy();
			docente.setId(id);
			docente.setNome(nome);
			docente.setCognome(cognome);
			docente.setOrarioRicevimento(orarioRicevimento);
			docente.setEmail(email);
			// Every row kept by the query has role 'docente', so it is set directly.
			docente.setRuolo("docente");
			docenti.add(docente);
		}
		return docenti;
}

	
}
