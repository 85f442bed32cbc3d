package au.com.renvotra;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OutputChildClass1 complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="OutputChildClass1">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="outputChildClassDetails" type="{}OutputChildClass2"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputChildClass1", propOrder = {
        "outputChildClassDetails"
})
@XmlRootElement(name = "OutputChildClass1")
public class OutputChildClass1 implements Serializable {

    // Required by the schema, but nothing here builds a default, so the field holds null until set
    // or unmarshalled.
    @XmlElement(required = true)
    protected OutputChildClass2 outputChildClassDetails;

    /**
     * Gets the value of the outputChildClassDetails property.
     *
     * @return possible object is {@link OutputChildClass2 }
     *
     */
    public OutputChildClass2 getOutputChildClassDetails() {
        // May return null; callers should check before walking further down the tree.
        return outputChildClassDetails;
    }

    /**
     * Sets the value of the outputChildClassDetails property.
     *
     * @param value allowed object is {@link OutputChildClass2 }
     *
     */
    public void setOutputChildClassDetails(OutputChildClass2 value) {
        // Stores the given reference as is, so later changes to that object are visible through
        // this one.
        this.outputChildClassDetails = value;
    }

}
