package ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * The AccessEmployeeHome is a remote interface that is implemented by the container.
 * It provides a method to remotely create an AccessEmployee (enterprise bean)
 */
public interface AccessEmployeeHome extends javax.ejb.EJBHome {
	/**
	* Create a new AccessEmployee session bean.
	* @return An AccessEmployee enterprise bean instance representing the newly created AccessEmployee bean
	*/
	public AccessEmployee create() throws CreateException, RemoteException;
}
