/*
 * Confirms a new staff member for a secretary: it reads the Personale that CreaPersonaleAction
 * stored in the session as "nuovoPersonale" and saves it with creaPersonale. A failure is logged
 * and forwarded to "erroredb" with the exception in "errore"; otherwise the record is logged and
 * "successo" returned.
 */
package action;

import facade.FacadePersonale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Personale;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

public class ConfermaCreazionePersonaleAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	        HttpServletRequest request, HttpServletResponse response)
	        throws Exception {
				
		if (! AutenticaUtente.autenticaSegretario(request)) {
			return mapping.findForward("nonautorizzato");
		}

		ServletContext context = getServlet().getServletContext();
		FacadePersonale facadePersonale = new FacadePersonale();
		
		// Ottiene il nuovo personale dalla sessione
		Personale nuovoPersonale = (Personale) request.getSession().getAttribute("nuovoPersonale");
		
		// Salva il nuovo personale sul database
		try {
			// The session attribute stays in place after the save; nothing here removes it.
			facadePersonale.creaPersonale(nuovoPersonale);
		} catch (Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore", e);
			return mapping.findForward("erroredb");
		}		
		
		// Salva il nuovo personale nel log
		context.log("confermaCreazionePersonaleAction personale: " + nuovoPersonale);
		
		return mapping.findForward("successo");
	}
}
