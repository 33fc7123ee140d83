package ejb;

import javax.ejb.CreateException;

/**
 * The EmployeeHome is a remote interface that is implemented by the container.
 * It provides a way to remotely create and locate Employees via create() and
 * findByPrimaryKey methods.
 */
public interface EmployeeHome extends javax.ejb.EJBHome {
	/**
	 * create the EmployeeBean.
	 * @param key the EntityKey of the new EmployeeBean
	 * @return an EJBObject representing the remote view of the created EmployeeBean
	 * @exception javax.ejb.CreateException The exception description. 
	 */
	public Employee create(EmployeeKey key) throws CreateException, java.rmi.RemoteException;

	/**
	 * Finds the EmployeeBean with the given key.
	 * @param employeeKey the EntityBeanKey for the EmployeeBean item
	 * @return an EJBObject representing the remote view of the found EmployeeBean
	 * @exception javax.ejb.FinderException The exception description.
	 */
	public Employee findByPrimaryKey(EmployeeKey employeeKey)
		throws java.rmi.RemoteException, javax.ejb.FinderException;
}
