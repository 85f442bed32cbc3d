package au.com.belsanor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike its sibling types, this type name sits in its own namespace. Changing that namespace
 * changes which XML type it maps to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputChildClass3", namespace = "http://au.com.belsanor", propOrder = { "nameDetails" })
public class OutputChildClass3 implements Serializable {

	// The element is marked mandatory, yet nothing here stops nameDetails being null until
	// marshalling.
	@XmlElement(required = true)
	protected TestNameDetailsType nameDetails;

	/**
	 * Gets the value of the nameDetails property.
	 * 
	 * @return possible object is {@link TestNameDetailsType }
	 * 
	 */
	public TestNameDetailsType getNameDetails() {
		return nameDetails;
	}

	/**
	 * Sets the value of the nameDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link TestNameDetailsType }
	 * 
	 */
	public void setNameDetails(TestNameDetailsType value) {
		this.nameDetails = value;
	}

}
