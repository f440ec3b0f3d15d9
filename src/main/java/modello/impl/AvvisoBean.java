/*
 * Stores a notice with its title, text, posting time and expiry time, linked to its course only by
 * id. Ordering, equality and hash code all rest on the id alone, so two notices with the same id
 * count as one in sets and maps, whatever their other fields hold.
 */
package modello.impl;

import java.util.Calendar;

import modello.Avviso;

/**
 * Plain bean with no database access; the course is known only by its id.
 */
public class AvvisoBean implements Avviso {

	private int 			id;
	private int 			idCorso;
	private String 			titolo;
	private String 			testo;
	private Calendar 		data;
	private Calendar 		dataScadenza;

	public AvvisoBean() {
	}

	public Calendar getData() {
		return this.data;
	}

	public void setData(Calendar data) {
		this.data = data;
	}

	public Calendar getDataScadenza() {
		return this.dataScadenza;
	}

	public void setDataScadenza(Calendar dataScadenza) {
		this.dataScadenza = dataScadenza;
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

	public String getTesto() {
		return this.testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public String getTitolo() {
		return this.titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}

	@Override
	public String toString(){
		// A null date is printed as "null" instead of being dereferenced; a date that is set is
		// printed through Calendar.getTime.
		return new StringBuilder()
		.append("Avviso: ")
		.append(this.getId())
		.append(" ")
		.append(this.getIdCorso())
		.append(" ")
		.append(this.getTitolo())
		.append(" ")
		.append(this.getTesto())
		.append(" ")
		.append(this.getData() == null ? null : this.getData().getTime())
		.append(" ")
		.append(this.getDataScadenza() == null ? null : this.getDataScadenza().getTime())
		.toString();
	}

	/**
	 * Casts to Avviso, so comparing with any other type throws ClassCastException. The result is
	 * the id difference: ids 7 and 3 give 4.
	 */
	public int compareTo(Object o) {
		Avviso a=(Avviso)o;
		return this.getId()-a.getId();
	}

	@Override
	public boolean equals(Object o) {
		// The instanceof test also rejects null. It checks the interface, so any Avviso
		// implementation with the same id counts as equal.
		if (!(o instanceof Avviso))
			return false;
		Avviso a=(Avviso)o;
		if (this.getId()==a.getId())
			return true;
		return false;
	}

	public int hashCode() {
		return this.getId();
	}
}
