package au.com.belsanor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB class.
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputChildClass1", propOrder = { "outputChildClassDetails" })
public class OutputChildClass1 implements Serializable {

	// Field access binds this field directly. The required flag marks the element as mandatory for
	// the schema, but the setter below still accepts null.
	@XmlElement(required = true)
	protected OutputChildClass2 outputChildClassDetails;

	/**
	 * Gets the value of the outputChildClassDetails property.
	 * 
	 * @return possible object is {@link OutputChildClass2 }
	 * 
	 */
	public OutputChildClass2 getOutputChildClassDetails() {
		// This is the second level of the OutputClass to OutputChildClass1 to OutputChildClass2
		// nesting.
		return outputChildClassDetails;
	}

	/**
	 * Sets the value of the outputChildClassDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link OutputChildClass2 }
	 * 
	 */
	public void setOutputChildClassDetails(OutputChildClass2 value) {
		this.outputChildClassDetails = value;
	}

}
