package action;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Personale;
import modello.impl.PersonaleBean;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

/**
 * First step of staff creation. It fills a PersonaleBean from the form and stages it as
 * "nuovoPersonale"; ConfermaCreazionePersonaleAction writes it to the database.
 */
public class CreaPersonaleAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response)
	        throws Exception {
				
		// Verifica se l'utente è un segretario e quindi autorizzato 
		// all'utilizzo di questa funzionalità, o altrimenti rimanda alla pagina
		// di errore di autorizzazione
		if (! AutenticaUtente.autenticaSegretario(request)) {
			return mapping.findForward("nonautorizzato");
		}
		
		ServletContext context = getServlet().getServletContext();
		Personale nuovoPersonale = new PersonaleBean();
		
		// Crea il personale con le caratteristiche specificate dal segretario
		CreaPersonaleForm myForm = (CreaPersonaleForm)form;
		String nome = myForm.getNome();
		String cognome = myForm.getCognome();
		String orarioRicevimento = myForm.getOrarioRicevimento();
		String email = myForm.getEmail();
		// CreaPersonaleForm guarantees that nome, cognome and ruolo are non-empty. Email and
		// orarioRicevimento may arrive null or empty.
		String ruolo = myForm.getRuolo();
		
		nuovoPersonale.setCognome(cognome);
		nuovoPersonale.setNome(nome);
		nuovoPersonale.setOrarioRicevimento(orarioRicevimento);
		nuovoPersonale.setEmail(email);
		// ruolo is stored as the raw string entered, with no mapping to a fixed set here.
		nuovoPersonale.setRuolo(ruolo);
		
		// Salva il personale nella sessione
		request.getSession().setAttribute("nuovoPersonale", nuovoPersonale);
		
		// Log
		context.log("creazione personale: " + nuovoPersonale);
		
		return mapping.findForward("successo");
		
	}

}
