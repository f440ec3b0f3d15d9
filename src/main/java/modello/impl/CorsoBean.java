/*
 * Plain holder implementing Corso, where every setter stores its value as given and every getter
 * returns the stored field. The teacher, notice and handout getters declare DAOException but do no
 * database access, returning null until set. setDocente is the one setter that writes two fields.
 * Equality, ordering and hash code all depend on the id alone.
 */
package modello.impl;

import java.util.List;

import modello.Avviso;
import modello.Corso;
import modello.Dispensa;
import modello.Personale;

import persistenza.DAOException;

public class CorsoBean implements Corso {

	private int 			id;
	private String 			nome;
	private int 			cfu;
	private String 			orario;
	/**
	 * These four fields are protected, so subclasses can fill them directly; setIdDocente changes
	 * only the id, so afterwards idDocente can differ from docente.getId().
	 */
	protected int 			idDocente;
	protected Personale 	docente;			
	protected List<Avviso> 	avvisi;
	protected List<Dispensa>dispense;

	public CorsoBean() {
	}
	public int getCfu() {
		return this.cfu;
	}


	public void setCfu(int cfu) {
		this.cfu = cfu;
	}


	public Personale getDocente() throws DAOException {
		// Returns the stored object with no lookup, so it is null until setDocente is called.
		return this.docente;
	}


	/**
	 * This keeps idDocente in step with the teacher object. A null teacher sets the id to
	 * Personale.ID_NULLO.
	 */
	public void setDocente(Personale docente) {
		this.docente = docente;
		if ( docente != null )
			this.idDocente = docente.getId();
		else
			this.idDocente = Personale.ID_NULLO;
	}


	public int getId() {
		return this.id;
	}


	public void setId(int id) {
		this.id = id;
	}


	public int getIdDocente() {
		return this.idDocente;
	}


	public void setIdDocente(int idDocente) {
		this.idDocente = idDocente;
	}


	public String getNome() {
		return this.nome;
	}


	public void setNome(String nome) {
		this.nome = nome;
	}


	public String getOrario() {
		return this.orario;
	}


	public void setOrario(String orario) {
		this.orario = orario;
	}


	public List<Avviso> getAvvisi() throws DAOException {
			return this.avvisi;
	}

	public void setAvvisi(List<Avviso> avvisi) {
		this.avvisi = avvisi;
	}

	public List<Dispensa> getDispense() throws DAOException {
		return this.dispense;
	}

	public void setDispense(List<Dispensa>dispense) {
		this.dispense=dispense;
	}
				
	
	@Override
	public String toString(){
		return new StringBuilder()
		.append("Corso: ")
		.append(this.getId())
		.append(" ")
		.append(this.getNome())
		.append(" ")
		.append(this.getCfu())
		.append(" ")
		.append(this.getOrario())
		.append(" ")
		.append(this.getIdDocente())
		.toString();
	}
	
	public int compareTo(Object o) {
		Corso co=(Corso)o;
		// A non-Corso argument causes a ClassCastException; the result is the difference of the
		// ids, so ids 3 and 7 give -4 and course 3 sorts first.
		return this.getId()-co.getId();
	}

	/**
	 * Equality is by id alone; null or a non-Corso argument is never equal. hashCode is the id.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Corso))
			return false;
		Corso co=(Corso)o;
		if (this.getId()==co.getId())
			return true;
		return false;
	}

	public int hashCode() {
		// Returning the id keeps hashCode consistent with equals, because equal courses share an
		// id.
		return this.getId();
	}
}
