/*
 * Stores a course handout, its title and the name of its file, linked to the course only by id.
 * Comparison, equality and hash code use the id alone.
 */
package modello.impl;

import modello.Dispensa;

/**
 * Plain bean with no database access; the course is known only by its id.
 */
public class DispensaBean implements Dispensa {

	private int 			id;
	private int 			idCorso;
	private String 			nomeFile;
	private String 			titolo;

	public DispensaBean() {
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIdCorso() {
		return this.idCorso;
	}

	public void setIdCorso(int idCorso) {
		this.idCorso = idCorso;
	}

	public String getNomeFile() {
		return this.nomeFile;
	}

	/**
	 * The parameter named nome sets the file name, not the title.
	 */
	public void setNomeFile(String nome) {
		this.nomeFile = nome;
	}

	public String getTitolo() {
		return this.titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	@Override
	public String toString(){
		return new StringBuilder()
		.append("Dispensa: ")
		.append(this.getId())
		.append(" ")
		.append(this.getIdCorso())
		.append(" ")
		.append(this.getTitolo())
		.append(" ")
		.append(this.getNomeFile())
		.toString();
	}

	/**
	 * The result is negative, zero or positive as this id is below, equal to or above the other
	 * one: 2 against 5 gives -3.
	 */
	public int compareTo(Object o) {
		Dispensa d=(Dispensa)o;
		return this.getId()-d.getId();
	}

	@Override
	public boolean equals(Object o) {
		// Matches any Dispensa implementation with the same id, which agrees with hashCode
		// returning that id.
		if (!(o instanceof Dispensa))
			return false;
		Dispensa d=(Dispensa)o;
		if (this.getId()==d.getId())
			return true;
		return false;
	}

	public int hashCode() {
		return this.getId();
	}
}
