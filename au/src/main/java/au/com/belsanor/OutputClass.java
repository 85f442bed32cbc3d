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
@XmlType(name = "OutputClass", propOrder = { "outputChildDetails" })
public class OutputClass implements Serializable {

    // This is the top of the nesting OutputClass, then OutputChildClass1, then OutputChildClass2.
    // The required flag makes outputChildDetails a mandatory element, but nothing here enforces it
    // before marshalling.
    @XmlElement(required = true)
    protected OutputChildClass1 outputChildDetails;

    /**
     * Gets the value of the outputChildDetails property.
     * 
     * @return
     *     possible object is
     *     {@link OutputChildClass1 }
     *     
     */
    public OutputChildClass1 getOutputChildDetails() {
        return outputChildDetails;
    }

    /**
     * Sets the value of the outputChildDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link OutputChildClass1 }
     *     
     */
    public void setOutputChildDetails(OutputChildClass1 value) {
        // The reference is stored as given, so later changes to the child show through this
        // object.
        this.outputChildDetails = value;
    }

}
