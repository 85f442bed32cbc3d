package au.com.renvotra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OutputClass complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="OutputClass">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="outputChildDetails" type="{}OutputChildClass1"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputClass", propOrder = {
        "outputChildDetails"
})
@XmlRootElement(name = "OutputClass")
public class OutputClass implements Serializable {

    // Required by the schema, but the field starts as null; an object built in code must have this
    // set before it can be marshalled as valid output.
    @XmlElement(required = true)
    protected OutputChildClass1 outputChildDetails;

    /**
     * Gets the value of the outputChildDetails property.
     *
     * @return possible object is {@link OutputChildClass1 }
     *
     */
    public OutputChildClass1 getOutputChildDetails() {
        // May return null until set; this getter does no lazy creation, unlike the list getters.
        return outputChildDetails;
    }

    /**
     * Sets the value of the outputChildDetails property.
     *
     * @param value allowed object is {@link OutputChildClass1 }
     *
     */
    public void setOutputChildDetails(OutputChildClass1 value) {
        // Stores the reference directly and accepts null.
        this.outputChildDetails = value;
    }

}
