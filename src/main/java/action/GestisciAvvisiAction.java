package action;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Avviso;
import modello.Corso;
import modello.Personale;
import modello.Utente;
import modello.impl.AvvisoBean;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

/**
 * Builds a notice for the teacher's own course from ImmissioneAvvisoForm and stages it in the
 * session as "avviso". It is not saved here.
 */
public class GestisciAvvisiAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response)
	        throws Exception {
	
		// Verifica se l'utente è autorizzato ad usare questa funzionalità.
		// In caso negativo, rimanda ad una pagina di errore.
		if (! AutenticaUtente.autenticaDocente(request)) {
			return mapping.findForward("nonautorizzato");
		}

		//Vado a recuperare le informazioni inserite dal form pre-riempito e le assegno alle variabili //
		
		String titolo=((ImmissioneAvvisoForm)form).getTitolo();
		String testo=((ImmissioneAvvisoForm)form).getTesto();
		//lettura del giorno di scadenza dal form, passando da stringhe 
		//a oggetti calendario 
		String giorno_scadenza=((ImmissioneAvvisoForm)form).getGiorno_scadenza();
		//letto con lo stesso formato del controllo del form, che accetta anche 5/2/2027
		GregorianCalendar g_giorno=new GregorianCalendar();
		// Only the day, month and year are taken from the parsed date; its midnight time is
		// discarded.
		g_giorno.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(giorno_scadenza));
		int gg=g_giorno.get(Calendar.DAY_OF_MONTH);
		//rammento che parto a contare i mesi da 0
		int mm=g_giorno.get(Calendar.MONTH);
		// mm stays 0-based and goes straight back into the GregorianCalendar constructor, which
		// expects the same, so no +1 is needed.
		int aa=g_giorno.get(Calendar.YEAR);
		//leggo le ore e i minuti
		String ora_scadenza=((ImmissioneAvvisoForm)form).getOra_scadenza();
		// Assumes "HH:mm" with the colon at index 2, so "09:30" gives ora 9 and minuti 30. The
		// form has already rejected "9:30", because "9:" does not parse.
		int ora=Integer.parseInt(ora_scadenza.substring(0,2));
		int minuti=Integer.parseInt(ora_scadenza.substring(3,5));
		//costruisco la data di scadenza partendo dai dati utente
		GregorianCalendar g_scadenza=new GregorianCalendar(aa,mm,gg,ora,minuti);
		//la data di immissione è la data corrente
		GregorianCalendar dataImmissione=new GregorianCalendar();
		//imposto il passaggio al calendario gregoriano sulla data corrente
		dataImmissione.setGregorianChange(new Date());
		Avviso avviso=new AvvisoBean();
		avviso.setTitolo(titolo);
		avviso.setTesto(testo);
		avviso.setDataScadenza(g_scadenza);
		// The insertion date is the moment of this request, not of the later confirmation.
		avviso.setData(dataImmissione);
		// Needs "utente" in the session with a Personale and a Corso. A teacher without a course
		// gives a NullPointerException at getId.
		Utente utente=(Utente)request.getSession().getAttribute("utente");
		Personale p=utente.getPersonale();
		Corso corso=p.getCorso();
		int idCorso=corso.getId();
		avviso.setIdCorso(idCorso);
		
		//Metto il nuovo avviso nella sessione
		request.getSession().setAttribute("avviso", avviso);
		//Mando alla conferma
		return mapping.findForward("conferma");

}}
