/*
 * Confirms a new course for a secretary: it reads the Corso that CreaCorsoAction stored in the
 * session as "nuovoCorso" and persists it with creaCorso. On failure the message is logged, the
 * exception goes in request attribute "errore" and "erroredb" is returned; on success the course
 * is logged and "successo" returned.
 */
package action;

import facade.FacadeCorsi;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Corso;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

public class ConfermaCreazioneCorsoAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response)
	        throws Exception {
				
		if (! AutenticaUtente.autenticaSegretario(request)) {
			return mapping.findForward("nonautorizzato");
		}

		ServletContext context = getServlet().getServletContext();
		FacadeCorsi facadeCorsi = new FacadeCorsi();
		
		// Ottiene il nuovo corso dalla sessione
		Corso nuovoCorso= (Corso) request.getSession().getAttribute("nuovoCorso");
		
		// Salva il nuovo corso sul database
		try {
			// If no creation step ran in this session, the attribute is null and that null is what
			// reaches creaCorso.
			facadeCorsi.creaCorso(nuovoCorso);
		} catch (Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore", e);
			return mapping.findForward("erroredb");
		}		
		
		// Salva il nuovo corso nel log
		context.log("confermaCreazioneCorsoAction corso: " + nuovoCorso);
		
		return mapping.findForward("successo");
	}
}
