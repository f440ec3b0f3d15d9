package action;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Corso;
import modello.impl.CorsoBean;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

/**
 * First step of course creation. It builds the course and stores it in the session without
 * touching the database; ConfermaCreazioneCorsoAction saves it.
 */
public class CreaCorsoAction extends Action {

	/**
	 * Declares no checked exceptions, since nothing here calls a facade.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response) {
				
		// Verifica se l'utente è un segretario e quindi autorizzato 
		// all'utilizzo di questa funzionalità, o altrimenti rimanda alla pagina
		// di errore di autorizzazione
		if (! AutenticaUtente.autenticaSegretario(request)) {
			return mapping.findForward("nonautorizzato");
		}
		
		ServletContext context = getServlet().getServletContext();
		
		// Crea il corso con le caratteristiche specificate dal segretario
		CreaCorsoForm myForm = (CreaCorsoForm)form;
		Corso nuovoCorso = new CorsoBean();
		String nome = myForm.getNome();
		String orario = myForm.getOrario();
		String cfu = myForm.getCfu();
		
		nuovoCorso.setNome(nome);
		nuovoCorso.setOrario(orario);
		// An empty or non-numeric cfu throws NumberFormatException here.
		nuovoCorso.setCfu(Integer.parseInt(cfu));
		
		// Salva il corso nella sessione
		request.getSession().setAttribute("nuovoCorso", nuovoCorso);
		
		// Log
		context.log("creazione personale: " + nuovoCorso);
		
		return mapping.findForward("successo");
		
	}

}
