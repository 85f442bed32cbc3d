/*
 * Registers with JAXB, through @XmlRegistry, one factory method for each bound type in the
 * package. Every method builds a new instance with a no-argument constructor and sets nothing on
 * it.
 */
package au.com.belsanor;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The JAXB factory.
 * 
 *
 */
@XmlRegistry
public class ObjectFactory {

	public Class2 createClass2() {
		return new Class2();
	}
	
	public Class1 createClass1() {
		return new Class1();
	}

	public OutputChildClass2 createOutputChildClass2() {
		return new OutputChildClass2();
	}

	public OutputChildClass1 createOutputChildClass1() {
		return new OutputChildClass1();
	}

	public InputClass createInputClass() {
		return new InputClass();
	}

	/**
	 * OutputClass requires an OutputChildClass1, which in turn requires an OutputChildClass2.
	 */
	public OutputClass createOutputClass() {
		return new OutputClass();
	}
	
	public TestNameDetailsType createTestNameDetailsType() {
		return new TestNameDetailsType();
	}

	public OutputChildClass3 createOutputChildClass3() {
		return new OutputChildClass3();
	}
}
