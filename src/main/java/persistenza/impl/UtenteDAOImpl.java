/*
 * Looks up and registers login accounts in the utenti table, each linked to a personale row.
 * Passwords never go into SQL as given: impronta turns them into a Base64 PBKDF2 digest, and both
 * the insert and the login query work with that digest. A login runs one join of utenti and
 * personale and, on a match, returns a UtenteBean whose staff member is already filled in as a
 * PersonaleProxy; with no match it returns null. Public methods borrow and release a DataSource
 * connection and report SQLException as DAOException.
 */
package persistenza.impl;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import modello.Personale;
import modello.Utente;
import modello.impl.UtenteBean;

import persistenza.DAOException;
import persistenza.DataSource;
import persistenza.UtenteDAO;

public class UtenteDAOImpl implements UtenteDAO
{
	private static final String SQL_GET_UTENTE = "select utenti.id as utente_id,personale.id as personale_id,personale.nome as personale_nome,cognome,ruolo,email,orario_ricevimento from utenti,personale where utenti.username=? and utenti.password=? and utenti.id_personale=personale.id";
	private static final String SQL_CREATE = "insert into utenti (username,password,id_personale) values (?,?,?)";
	
	/**
	 * Nella colonna password si memorizza, e si confronta, solo l'impronta PBKDF2 della password,
	 * con lo username come sale.
	 */
	private static String impronta(String username, String password) throws SQLException
	{
		// A null password binds SQL NULL, which the equality test in SQL_GET_UTENTE never matches,
		// so a login with it returns null.
		if (password == null)
			return null;
		try
		{
			// The salt is a fixed prefix joined to the username, so one password gives different
			// digests under different usernames; 65536 is the iteration count and 256 the key
			// length in bits.
			PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), ("gcd:" + username).getBytes(StandardCharsets.UTF_8), 65536, 256);
			return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
		}
		catch (GeneralSecurityException e)
		{
			// Wrapped as SQLException so the public methods' existing catch reports it as
			// DAOException.
			throw new SQLException(e);
		}
	}
	
	@Override
	public Utente getUtente(String username, String password) throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		Utente utente = null;
		try
		{
			con = dataSource.getConnection();
			utente 	= getUtente(con, username, password);
		}
		catch (SQLException e) 
		{
			throw new DAOException("errore in getUtente() di UtenteDAOImpl o in DataSource " + e);
		}
		finally 
		{
			dataSource.close(con);
		}
		return utente;
	}
	
	private Utente getUtente(Connection con, String username, String password) throws SQLException
	{
			PreparedStatement statement	 = con.prepareStatement(SQL_GET_UTENTE);
			statement.setString(1, username);
			statement.setString(2, impronta(username, password));
			ResultSet resultSet	 = statement.executeQuery();
			Utente utente = null;
			// Only the first matching row is read; without one, utente stays null.
			if(resultSet.next())
			{
				int idUtente = resultSet.getInt("utente_id");
				int idPersonale = resultSet.getInt("personale_id");
				String nomePersonale = resultSet.getString("personale_nome");
				String cognome = resultSet.getString("cognome");
				String orarioRicevimento = resultSet.getString("orario_ricevimento");
				String ruolo = resultSet.getString("ruolo");
				String email = resultSet.getString("email");
				Personale personale = new PersonaleProxy();
				personale.setNome(nomePersonale);
				personale.setCognome(cognome);
				personale.setEmail(email);
				personale.setOrarioRicevimento(orarioRicevimento);
				personale.setRuolo(ruolo);
				personale.setId(idPersonale);
			    utente = new UtenteBean();
			    utente.setId(idUtente);
			    utente.setIdPersonale(idPersonale);
			    // The bean keeps the password as the caller passed it, not the digest held in the
			    // column.
			    utente.setPassword(password);
			    utente.setUsername(username);
			    utente.setPersonale(personale);
			}
			return utente;
	}
	
	@Override
	public boolean create(Utente utente) throws DAOException
	{
		DataSource dataSource 	= DataSource.getInstance();
		Connection con			= null;
		boolean risultato = false;
		try
		{
			con 	  = dataSource.getConnection();
			risultato = create(con, utente);
		}
		catch (SQLException e)
		{
			throw new DAOException("errore in create di utentedao o in datasource " + e);
		}
		finally
		{
			dataSource.close(con);
		}
		return risultato;
		
	}

	private boolean create(Connection con, Utente utente) throws SQLException
	{
		PreparedStatement statement	= con.prepareStatement(SQL_CREATE);
		String username = utente.getUsername();
		String password = utente.getPassword();
		int idPersonale = utente.getIdPersonale();
		statement.setString(1, username);
		// The digest uses the same username that is stored, so a later getUtente with this
		// username and password reproduces it and matches.
		statement.setString(2, impronta(username, password));
		statement.setInt(3, idPersonale);
		
		return statement.executeUpdate() > 0;
	}

}
