/*
 * Holds a notice's title, text, expiry date and expiry time; GestisciAvvisiAction later parses the
 * same strings. Title and text must be non-empty, the date must match dd/MM/yyyy, and the time is
 * read from fixed positions.
 */
package action;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.validator.GenericValidator;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class ImmissioneAvvisoForm extends ActionForm {
	
	private String titolo = null;
	private String testo = null;
	private String giorno_scadenza=null;
	private String ora_scadenza=null;
	
	
	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public String getTitolo() {
		return titolo;
	}

	public void setTitolo(String titolo) {
		this.titolo = titolo;
	}
	

	public String getGiorno_scadenza() {
		return giorno_scadenza;
	}

	public void setGiorno_scadenza(String giorno_scadenza) {
		this.giorno_scadenza = giorno_scadenza;
	}

	public String getOra_scadenza() {
		return ora_scadenza;
	}

	public void setOra_scadenza(String ora_scadenza) {
		this.ora_scadenza = ora_scadenza;
	}

	/**
	 * Hours are characters 0-1 and minutes 3-4, so "09:30" gives "09" and "30"; the character at
	 * position 2 is not checked, so "09.30" passes too.
	 */
	private String getOre(){
		return getOra_scadenza().substring(0,2);
	}
	
	private String getMinuti(){
		return getOra_scadenza().substring(3,5);
	}
	
	/**
	 * Any failure, including a null or too short time, becomes 25, which the hour check in
	 * validate rejects.
	 */
	private int getIntOre() {
		int ore;
		try {
			ore = Integer.parseInt(getOre());
		} catch (Exception e) {
			ore = 25;
		}
		return ore;
	}

	/**
	 * Same with 61 for minutes: for "9:30" the hours parse "9:" and the minutes run past the end,
	 * so both sentinels apply and the time is rejected.
	 */
	private int getIntMinuti() {
		int minuti;
		try {
			minuti = Integer.parseInt(getMinuti());
		} catch (Exception e) {
			minuti = 61;
		}
		return minuti;
	}


	
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		testo = null;
		titolo = null;
		giorno_scadenza = null;
		ora_scadenza = null;
	}
	
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		if (getTitolo() == null || getTitolo().length() < 1) {
			errors.add("titolo", new ActionMessage("errors.campovuoto","\"titolo\""));
		}
		if (getTesto() == null || getTesto().length() < 1) {
			errors.add("testo", new ActionMessage("errors.campovuoto","\"testo\""));
		}
		
		if ( !isData(getGiorno_scadenza())) {
			errors.add("giorno_scadenza", new ActionMessage("errors.campoinvalido", "\"data scadenza\""));
		}
		
		if (getIntOre()<0 ||getIntOre()>=24 //verifica sintassi ora 
				|| getIntMinuti()<0 || getIntMinuti()>=60){  //verifica sintassi minuti 
			errors.add("ora_scadenza", new ActionMessage("errors.campoinvalido", "\"ora scadenza\""));			
		}

		return errors;
	}
	
	/**
	 * With strict set to false the length need not match the pattern, so 5/2/2027 passes as well
	 * as 05/02/2027; a null date fails.
	 */
	private boolean isData(String str) {
		return GenericValidator.isDate(str, "dd/MM/yyyy", false);
	}
	
}
