/*
 * Plain holder implementing Utente, where ids, credentials and the staff link are stored and
 * returned as given. getPersonale does no lookup despite declaring DAOException. Unlike setDocente
 * in CorsoBean, setPersonale does not touch idPersonale, so the two fields can disagree. Equality,
 * ordering and hash code use the id only.
 */
package modello.impl;

import modello.Personale;
import modello.Utente;

import persistenza.DAOException;

public class UtenteBean implements Utente {
	private int id;
	private String username;
	private String password;
	protected int idPersonale;
	protected Personale personale;

	public UtenteBean() {
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdPersonale() {
		return this.idPersonale;
	}

	public void setIdPersonale(int idPersonale) {
		this.idPersonale = idPersonale;
	}


	public String getPassword() {
		return this.password;
	}


	public void setPassword(String password) {
		this.password = password;
	}


	public Personale getPersonale() throws DAOException {
		return this.personale;
	}


	public void setPersonale(Personale personale) {
		// idPersonale is left unchanged, so a caller that needs both fields to match must also
		// call setIdPersonale.
		this.personale = personale;
	}


	public String getUsername() {
		return this.username;
	}


	public void setUsername(String username) {
		this.username = username;
	}
	
	/**
	 * The output leaves out the password.
	 */
	public String toString(){
		return this.getUsername()+" "+this.getId()+" "+this.getIdPersonale();
	}

	public int compareTo(Object o) {
		Utente u=(Utente)o;
		// A non-Utente argument causes a ClassCastException; ids 10 and 4 give 6, so the account
		// with the larger id sorts after.
		return this.getId()-u.getId();
	}

	/**
	 * Equality is by id alone; null or a non-Utente argument is never equal. hashCode is the id.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof Utente))
			return false;
		Utente u=(Utente)o;
		if (this.getId()==u.getId())
			return true;
		return false;
	}

	public int hashCode() {
		return this.getId();
	}


}
