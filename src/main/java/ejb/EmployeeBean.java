package ejb;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

/* The EmployeeBean is an Entity EJB Bean, implemented as a BMP bean, that represents a
 * single tuple in the EMPLOYEE table.
 */
public class EmployeeBean implements EntityBean {

	public java.sql.Date birthDate = null;
	public java.math.BigDecimal bonus = null;
	public java.math.BigDecimal comm = null;
	/**
	 * New instances start with education level 1 and "N/A" names and sex until setters replace
	 * them; the other fields stay null.
	 */
	public short edLevel = 1;
	public String employeeId;

/**
 * Implements Serializable algorithm
 */
	private static final long serialVersionUID = 3206093459760846163L;

/**
 * The context of this enterprise bean. */
	private EntityContext entityContext = null;

	public java.lang.String firstName = null;
	public java.sql.Date hireDate = null;
	public String job = null;
	public java.lang.String lastName = "N/A";
	public java.lang.String midInit = "N/A";
	public java.lang.String phoneNo = null;
	public java.math.BigDecimal salary = null;
	public String sex = "N/A";
	public String workDept = null;

/**
 * Empty constructor for this Entity Bean
 */
	public EmployeeBean() {
		super();
	}

/**
 * ejbActivate instructs this EntityBean that it is to be reused from the pool.
 */
	public void ejbActivate() throws java.rmi.RemoteException {
	}

/**
 * EmployeeBean ejbCreate sets the employee number from the given key.
 * @param key is the EntityKey for this EmployeeBean
 */
	public void ejbCreate(EmployeeKey key) throws javax.ejb.CreateException, java.rmi.RemoteException {
		// Only the employee number is taken from the key; all other fields keep their initial
		// values.
		employeeId = key.employeeId;
	}

/**
 * The container calls ejbLoad when this EmployeeBean instance needs to obtain state from 
 * a backing store.  
 */
	public void ejbLoad() throws java.rmi.RemoteException {
	}

/**
 * The container calls ejbPassivate before this EmployeeBean instance is returned to the pool.
 */
	public void ejbPassivate() throws java.rmi.RemoteException {
	}

/**
 * ejbPostCreate is not used.
 */
	public void ejbPostCreate(EmployeeKey key) throws java.rmi.RemoteException {
	}

/**
 * ejbRemove is notification the enterprise bean instance is about to be removed.
 */
	public void ejbRemove() throws java.rmi.RemoteException, javax.ejb.RemoveException {
	}

/**
 * ejbStore is called by the container when this EmployeeBean instance needs
 * to store state to a backing store.
 */
	public void ejbStore() throws java.rmi.RemoteException {
	}

/**
 * Returns BirthDate.
 * @return java.sql.Date */
	public java.sql.Date getBirthDate() {
		return birthDate;
	}

/**
 * Returns getBonus.
 * @return java.math.BigDecimal */
	public java.math.BigDecimal getBonus() {
		return bonus;
	}

/**
 * Returns getComm.
 * @return java.math.BigDecimal */
	public java.math.BigDecimal getComm() {
		return comm;
	}

/**
 * Returns EdLevel.
 * @return short 
 */
	public short getEdLevel() {
		return edLevel;
	}

/**
 * Returns EmpNo.
 * @return String 
 */
	public String getEmpno() {
		// The employee number is held in employeeId, so getEmpno and setEmpno read and write the
		// same value the key carries.
		return employeeId;
	}

/**
 * Returns EntityContext.
 * @return EntityContext
 */
	public EntityContext getEntityContext() {
		return entityContext;
	}

/**
 * Returns FirstName.
 * @return String 
 */
	public java.lang.String getFirstName() {
		return firstName;
	}

/**
 * Returns HireDate.
 * @return java.sql.Date 
 */
	public java.sql.Date getHireDate() {
		return hireDate;
	}

/**
 * Returns Job.
 * @return String 
 */
	public String getJob() {
		return job;
	}

/**
 * Returns LastName.
 * @return String 
 */
	public java.lang.String getLastName() {
		return lastName;
	}

/**
 * Returns MidInit.
 * @return String 
 */
	public java.lang.String getMidInit() {
		return midInit;
	}

/**
 * Returns PhoneNo.
 * @return String 
 */
	public java.lang.String getPhoneNo() {
		return phoneNo;
	}

/**
 * Returns Salary.
 * @return java.math.BigDecimal 
 */
	public java.math.BigDecimal getSalary() {
		return salary;
	}

/**
 * Returns Sex.
 * @return String 
 */
	public String getSex() {
		return sex;
	}

/**
 * Returns WorkDept.
 * @return String 
 */
	public String getWorkDept() {
		return workDept;
	}

/**
 * Sets BirthDate.
 * @param birthDate The birthDate to set
 */
	public void setBirthDate(java.sql.Date birthDate) {
		this.birthDate = birthDate;
	}

/**
 * Sets Bonus.
 * @param bonus The bonus to set
 */
	public void setBonus(java.math.BigDecimal bonus) {
		this.bonus = bonus;
	}

/**
 * Sets Comm.
 * @param comm The comm to set
 */
	public void setComm(java.math.BigDecimal comm) {
		this.comm = comm;
	}

/**
 * Sets edLevel.
 * @param edLevel The edLevel to set
 */
	public void setEdLevel(short edLevel) {
		this.edLevel = edLevel;
	}

/**
 * Sets Empno.
 * @param employeeId The empno to set
 */
	public void setEmpno(String employeeId) {
		// Changing this does not change the primary key the container already holds for this
		// instance.
		this.employeeId = employeeId;
	}

/**
 * setEntityContext stores this enterprise bean's context.
 * @param ctx the new EntityContext
 */
	public void setEntityContext(EntityContext ctx) throws java.rmi.RemoteException {
		entityContext = ctx; // save the entity context
	}

/**
 * Sets FirstName.
 * @param firstName The firstName to set
 */
	public void setFirstName(java.lang.String firstName) {
		this.firstName = firstName;
	}

/**
 * Sets HireDate.
 * @param hireDate The hireDate to set
 */
	public void setHireDate(java.sql.Date hireDate) {
		this.hireDate = hireDate;
	}

/**
 * Sets Job.
 * @param job The job to set
 */
	public void setJob(String job) {
		this.job = job;
	}

/**
 * Sets LastName.
 * @param lastName The lastName to set
 */
	public void setLastName(java.lang.String lastName) {
		this.lastName = lastName;
	}

/**
 * Sets MidInit.
 * @param midInit The midInit to set
 */
	public void setMidInit(java.lang.String midInit) {
		this.midInit = midInit;
	}

/**
 * Sets PhoneNo.
 * @param phoneNo The phoneNo to set
 */
	public void setPhoneNo(java.lang.String phoneNo) {
		this.phoneNo = phoneNo;
	}

/**
 * Sets Salary.
 * @param salary The salary to set
 */
	public void setSalary(java.math.BigDecimal salary) {
		this.salary = salary;
	}

/**
 * Sets Sex.
 * @param sex The sex to set
 */
	public void setSex(String sex) {
		this.sex = sex;
	}

/**
 * Sets WorkDept.
 * @param workDept The workDept to set
 */
	public void setWorkDept(String workDept) {
		this.workDept = workDept;
	}

/**
 * unsetEntityContext disassociates this enterprise bean class from its context.
 */
	public void unsetEntityContext() throws java.rmi.RemoteException {
		// Clearing the context lets the pooled instance drop its link to the previous identity.
		entityContext = null;
	}
}
