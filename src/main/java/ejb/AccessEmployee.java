package ejb;

/**
 * The AccessEmployee is the remote interface for the AccessEmployeeBean
 * It defines the methods that can be invoked remotely by a client of the AccessEmployeeBean
 * These methods must also be implemented in AccessEmployeeBean
 */
public interface AccessEmployee extends javax.ejb.EJBObject {
	/**
	* getEmployeeInfo returns the data of the employee with the given number.
	* @param employeeId the employee number to look up
	* @return EmployeeInfo a value object holding the employee's data
	*/
	public EmployeeInfo getEmployeeInfo(String employeeId) throws java.rmi.RemoteException;
	/**
	 * Returns the employee numbers read from the EMPLOYEE table, or null when the read fails, so
	 * callers must check for null before iterating.
	 */
	public java.util.Collection getEmpNoList() throws java.rmi.RemoteException;
}
