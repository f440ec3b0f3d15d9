/*
 * Stores a staff member's personal data and role in memory, together with an optional course
 * object. The course getter only returns the field, even though its signature allows a
 * DAOException. Ordering, equality and hash code rest on the id alone.
 */
package modello.impl;

import modello.Corso;
import modello.Personale;

import persistenza.DAOException;

/**
 * Plain bean with no database access. The course stays null until it is set.
 */
public class PersonaleBean implements Personale {

	private int 			id;
	private String 			nome;
	private String 			cognome;
	private String 			email;
	private String 			orarioRicevimento;
	private String 			ruolo;
	/**
	 * Protected, so subclasses can read or assign the course directly without going through the
	 * accessors.
	 */
	protected Corso 		corso;

	public PersonaleBean() {
	}

	/**
	 * Declares DAOException although this body never throws it, so callers must still handle the
	 * exception.
	 */
	public Corso getCorso() throws DAOException {
		return this.corso;
	}

	public void setCorso(Corso corso) {
		this.corso = corso;
	}

	public String getCognome() {
		return this.cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getNome() {
		return this.nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getOrarioRicevimento() {
		return this.orarioRicevimento;
	}

	public void setOrarioRicevimento(String orarioRicevimento) {
		this.orarioRicevimento = orarioRicevimento;
	}

	public String getRuolo() {
		return this.ruolo;
	}

	public void setRuolo(String ruolo) {
		this.ruolo = ruolo;
	}

	@Override
	public String toString(){
		// The course is left out, so printing never calls getCorso or has to deal with its checked
		// exception.
		return new StringBuilder()
		.append("Personale: ")
		.append(this.getId())
		.append(" ")
		.append(this.getNome())
		.append(" ")
		.append(this.getCognome())
		.append(" ")
		.append(this.getEmail())
		.append(" ")
		.append(this.getOrarioRicevimento())
		.append(" ")
		.append(this.getRuolo())
		.toString();
	}

	/**
	 * Casts to Personale, so any other type throws ClassCastException. Ids 10 and 4 give 6.
	 */
	public int compareTo(Object o) {
		Personale p=(Personale)o;
		return this.getId()-p.getId();
	}

	@Override
	public boolean equals(Object o) {
		// Matches any Personale implementation with the same id, which agrees with hashCode
		// returning that id.
		if (!(o instanceof Personale))
			return false;
		Personale p=(Personale)o;
		if (this.getId()==p.getId())
			return true;
		return false;
	}

	public int hashCode() {
		return this.getId();
	}
}
