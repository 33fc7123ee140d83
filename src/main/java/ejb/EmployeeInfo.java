package ejb;

/**
 * The EmployeeInfo is the value object that AccessEmployeeBean fills from an Employee bean
 * and returns to its client.
 */
public class EmployeeInfo implements java.io.Serializable {

	/**
	 * Every field is a String, java.sql.Date, BigDecimal or short, all serializable, so the whole
	 * object can go by value to a remote client.
	 */
	private String empno;
	private java.lang.String firstName;
	private java.lang.String midInit;
	private java.lang.String lastName;
	private String workDept;
	private java.lang.String phoneNo;
	private java.sql.Date hireDate;
	private String job;
	/**
	 * This is a primitive, so it is 0 until set and never null, unlike the other fields.
	 */
	private short edLevel;
	private String sex;
	private java.sql.Date birthDate;
	/**
	 * BigDecimal equals compares scale, so 52750.00 and 52750.0 are not equal; each amount keeps
	 * the scale it was set with.
	 */
	private java.math.BigDecimal salary;
	private java.math.BigDecimal bonus;
	private java.math.BigDecimal comm;

/**
 * Implements Serializable algorithm
 */
	private static final long serialVersionUID = 1L;

/**
 * EmployeeInfo constructor
 * @param employeeId The empno to set
 */
	public EmployeeInfo(String employeeId) {
		super();
		// Only the number is set here; the other fields stay null, and edLevel 0, until their
		// setters run.
		this.empno = employeeId;
	}

/**
 * Returns Empno.
 * @return String
 */
	public String getEmpno() {
		return empno;
	}

/**
 * Returns FirstName.
 * @return java.lang.String
 */
	public java.lang.String getFirstName() {
		return firstName;
	}

/**
 * Returns MidInit.
 * @return java.lang.String
 */
	public java.lang.String getMidInit() {
		return midInit;
	}

/**
 * Returns LastName.
 * @return java.lang.String
 */
	public java.lang.String getLastName() {
		return lastName;
	}

/**
 * Returns WorkDept.
 * @return String
 */
	public String getWorkDept() {
		return workDept;
	}

/**
 * Returns PhoneNo.
 * @return java.lang.String
 */
	public java.lang.String getPhoneNo() {
		return phoneNo;
	}

/**
 * Returns HireDate.
 * @return java.sql.Date
 */
	public java.sql.Date getHireDate() {
		// This returns the held Date itself; java.sql.Date is mutable, so a caller that changes it
		// changes this object too.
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
 * Returns EdLevel.
 * @return short
 */
	public short getEdLevel() {
		return edLevel;
	}

/**
 * Returns Sex.
 * @return String
 */
	public String getSex() {
		return sex;
	}

/**
 * Returns BirthDate.
 * @return java.sql.Date
 */
	public java.sql.Date getBirthDate() {
		return birthDate;
	}

/**
 * Returns Salary.
 * @return java.math.BigDecimal
 */
	public java.math.BigDecimal getSalary() {
		return salary;
	}

/**
 * Returns Bonus.
 * @return java.math.BigDecimal
 */
	public java.math.BigDecimal getBonus() {
		return bonus;
	}

/**
 * Returns Comm.
 * @return java.math.BigDecimal
 */
	public java.math.BigDecimal getComm() {
		return comm;
	}

/**
 * Sets Empno.
 * @param empno The empno to set
 */
	public void setEmpno(String empno) {
		// Any value is accepted, null included, and it replaces the number given to the
		// constructor.
		this.empno = empno;
	}

/**
 * Sets FirstName.
 * @param firstName The firstName to set
 */
	public void setFirstName(java.lang.String firstName) {
		this.firstName = firstName;
	}

/**
 * Sets MidInit.
 * @param midInit The midInit to set
 */
	public void setMidInit(java.lang.String midInit) {
		this.midInit = midInit;
	}

/**
 * Sets LastName.
 * @param lastName The lastName to set
 */
	public void setLastName(java.lang.String lastName) {
		this.lastName = lastName;
	}

/**
 * Sets WorkDept.
 * @param workDept The workDept to set
 */
	public void setWorkDept(String workDept) {
		this.workDept = workDept;
	}

/**
 * Sets PhoneNo.
 * @param phoneNo The phoneNo to set
 */
	public void setPhoneNo(java.lang.String phoneNo) {
		this.phoneNo = phoneNo;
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
 * Sets EdLevel.
 * @param edLevel The edLevel to set
 */
	public void setEdLevel(short edLevel) {
		this.edLevel = edLevel;
	}

/**
 * Sets Sex.
 * @param sex The sex to set
 */
	public void setSex(String sex) {
		this.sex = sex;
	}

/**
 * Sets BirthDate.
 * @param birthDate The birthDate to set
 */
	public void setBirthDate(java.sql.Date birthDate) {
		this.birthDate = birthDate;
	}

/**
 * Sets Salary.
 * @param salary The salary to set
 */
	public void setSalary(java.math.BigDecimal salary) {
		this.salary = salary;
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
}
