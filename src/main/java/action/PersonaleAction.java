/*
 * Loads the full staff list for a secretary and passes it to the next page as request attribute
 * "personale". Requests that fail AutenticaUtente.autenticaSegretario forward to "nonautorizzato".
 * A store exception is logged, put in "errore" and forwarded to "erroredb"; otherwise the forward
 * is "successo".
 */
package action;

import facade.FacadePersonale;

import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import modello.Personale;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import util.AutenticaUtente;

public class PersonaleAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		if(!AutenticaUtente.autenticaSegretario(request))
			return mapping.findForward("nonautorizzato");		
		ServletContext context = getServlet().getServletContext();
		FacadePersonale f = new FacadePersonale();
		List<Personale> personale = null;
		try {
			personale = f.getTutti();
		} catch(Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore",e);
			return mapping.findForward("erroredb");
		}
		// The list is kept only in the request, so it is read fresh from the store on every call.
		request.setAttribute("personale",personale);
		context.log("richiesta PersonaleAction");
		return mapping.findForward("successo");
	}

}
