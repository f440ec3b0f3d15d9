/*
 * Holds the posted username and password. It does not override validate, so checking the
 * credentials is left to the code that reads the form.
 */
package action;

import org.apache.struts.action.ActionForm;

/**
 * Form di login: username e password.
 */
public class LoginForm extends ActionForm {

	private String username = null;
	private String password = null;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
