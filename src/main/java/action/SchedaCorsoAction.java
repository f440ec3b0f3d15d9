/*
 * Shows one course's details. The id from request parameter "idCorso" is looked up through
 * FacadeCorsi, and the result is put in request attribute "corso" for the "successo" page. No
 * login check is made here.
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

public class SchedaCorsoAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// A missing or non-numeric parameter throws NumberFormatException before the try block, so
		// it propagates out of execute instead of forwarding to "erroredb".
		int idCorso = Integer.parseInt(request.getParameter("idCorso"));
		ServletContext context = getServlet().getServletContext();
		context.log("schedaCorsoAction -- id: "+idCorso);
		Corso corso = null;
		FacadeCorsi facadeCorsi = new FacadeCorsi();
		try {
			corso = facadeCorsi.getCorso(idCorso);
		} catch (Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore",e);
			return mapping.findForward("erroredb");
		}
		request.setAttribute("corso", corso);
		return mapping.findForward("successo");
	}

}
