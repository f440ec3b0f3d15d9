/*
 * Checks the submitted credentials through LoginFacade and picks the next page from the result. On
 * success, the role on the user's staff record becomes the forward name and the user is stored in
 * a fresh session. A null result keeps the default forward. A facade exception is logged, stored
 * in request attribute "errore" and forwarded to "erroredb".
 */
package action;

import facade.LoginFacade;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import modello.Utente;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoginAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Default forward, kept when no user matches the username and password.
		String pagina = "sconosciuto";
		String password = ((LoginForm) form).getPassword();
		String username = ((LoginForm) form).getUsername();
		LoginFacade loginFacade = new LoginFacade();
		Utente utente = null;
		ServletContext context = getServlet().getServletContext();
		
		try {
			utente = loginFacade.login(username, password);
		} catch(Exception e) {
			context.log(e.getMessage());
			request.setAttribute("errore",e);
			return mapping.findForward("erroredb");
		}
		if (utente != null) {
			context.log("login: "+utente.toString());
			// The role string is used directly as the forward name, so each role needs a matching
			// forward in the mapping.
			pagina = utente.getPersonale().getRuolo();
			// Any existing session is invalidated before a new one is created, so attributes from
			// an earlier login do not carry over and the session gets a new identifier.
			HttpSession session = request.getSession(false);
			if(session != null)
				session.invalidate();
			session = request.getSession();
			session.setAttribute("utente",utente);
		
		} else {
			context.log("login fallito");
		}
		return mapping.findForward(pagina);

	}
}
