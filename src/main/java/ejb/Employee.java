package ejb;

/**
 * The Employee is the remote interface for the Employee BMP EJB
 * It defines the methods that can be invoked remotely by a client of the Employee bean
 * The public methods also are defined in the EmployeeBean
 */
public interface Employee extends javax.ejb.EJBObject {
	/**
	 * Returns BirthDate.
	 * @return java.sql.Date */
	public java.sql.Date getBirthDate() throws java.rmi.RemoteException;
	/**
	 * Returns getBonus.
	 * @return java.math.BigDecimal */
	public java.math.BigDecimal getBonus() throws java.rmi.RemoteException;
	/**
	 * Returns getComm.
	 * @return java.math.BigDecimal */
	public java.math.BigDecimal getComm() throws java.rmi.RemoteException;
	/**
	 * Returns EdLevel.
	 * @return short */
	public short getEdLevel() throws java.rmi.RemoteException;
	/**
	 * Returns Empno.
	 * @return String
	 */
	public String getEmpno() throws java.rmi.RemoteException;
	/**
	 * Returns FirstName.
	 * @return String */
	public java.lang.String getFirstName() throws java.rmi.RemoteException;
	/**
	 * Returns HireDate.
	 * @return java.sql.Date
	 */
	public java.sql.Date getHireDate() throws java.rmi.RemoteException;
	/**
	 * Returns Job.
	 * @return String */
	public String getJob() throws java.rmi.RemoteException;
	/**
	 * Returns LastName.
	 * @return String */
	public java.lang.String getLastName() throws java.rmi.RemoteException;

	/**
	 * Returns MidInit.
	 * @return String */
	public java.lang.String getMidInit() throws java.rmi.RemoteException;

	/**
	 * Returns PhoneNo.
	 * @return String */
	public java.lang.String getPhoneNo() throws java.rmi.RemoteException;
	/**
	 * Returns Salary.
	 * @return java.math.BigDecimal
	 */
	public java.math.BigDecimal getSalary() throws java.rmi.RemoteException;
	/**
	 * Returns Sex.
	 * @return String 
	 */
	public String getSex() throws java.rmi.RemoteException;

	/**
	 * Returns WorkDept.
	 * @return String */
	public String getWorkDept() throws java.rmi.RemoteException;
	/**
	 * Sets BirthDate.
	 * @param birthdate The birthdate to set */
	public void setBirthDate(java.sql.Date birthdate) throws java.rmi.RemoteException;
	/**
	 * Sets Bonus.
	 * @param bonus The bonus to set */
	public void setBonus(java.math.BigDecimal bonus) throws java.rmi.RemoteException;
	/**
	 * Sets Comm.
	 * @param comm The comm to set */
	public void setComm(java.math.BigDecimal comm) throws java.rmi.RemoteException;
	/**
	 * Sets EdLevel.
	 * @param edLevel The edLevel to set */
	public void setEdLevel(short edLevel) throws java.rmi.RemoteException;
	/**
	 * Sets Empno.
	 * @param empno The empno to set
	 */
	public void setEmpno(String empno) throws java.rmi.RemoteException;
	/**
	 * Sets FirstName.
	 * @param firstName The firstName to set */
	public void setFirstName(String firstName) throws java.rmi.RemoteException;
	/**
	 * Sets HireDate.
	 * @param hireDate The hireDate to set */
	public void setHireDate(java.sql.Date hireDate) throws java.rmi.RemoteException;
	/**
	 * Sets Job.
	 * @param job The job to set
	 */
	public void setJob(String job) throws java.rmi.RemoteException;
	/**
	 * Sets LastName.
	 * @param lastName The lastName to set */
	public void setLastName(java.lang.String lastName) throws java.rmi.RemoteException;
	/**
	 * Sets MidInit.
	 * @param midInit The midInit to set */
	public void setMidInit(java.lang.String midInit) throws java.rmi.RemoteException;
	/**
	 * Sets PhoneNo.
	 * @param phoneNo The phoneNo to set */
	public void setPhoneNo(java.lang.String phoneNo) throws java.rmi.RemoteException;
	/**
	 * Sets Salary.
	 * @param salary The salary to set */
	public void setSalary(java.math.BigDecimal salary) throws java.rmi.RemoteException;
	/**
	 * Sets Sex.
	 * @param sex The sex to set
	 */
	public void setSex(String sex) throws java.rmi.RemoteException;
	/**
	 * Sets WorkDept.
	 * @param workDept The workDept to set
	 */
	public void setWorkDept(String workDept) throws java.rmi.RemoteException;
	
}
