/*
 * Stand-in for the application server's naming service that AccessEmployeeBean names: it hands
 * on to simple-jndi's in-memory context, shared by every InitialContext of this JVM, and
 * contacts no address.
 */
package com.ibm.ejs.ns.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import org.osjava.sj.MemoryContextFactory;

public class CNInitialContextFactory implements InitialContextFactory {

	public Context getInitialContext(Hashtable environment) throws NamingException {
		Hashtable env = new Hashtable(environment);
		// No address is contacted here, unlike the server's own factory, which connects to
		// PROVIDER_URL.
		env.put("org.osjava.sj.jndi.shared", "true");
		return new MemoryContextFactory().getInitialContext(env);
	}
}
