package au.com.galronor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OutputChildClass3 complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="OutputChildClass3">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="nameDetails" type="{http://www.example.org/TestForClassNamingStrat}testNameDetailsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputChildClass3", propOrder = {
        "nameDetails"
})
@XmlRootElement(name = "OutputChildClass3")
public class OutputChildClass3 implements Serializable {

    // Its type comes from a separate target namespace, so the element's type must resolve against
    // that schema when binding.
    @XmlElement(required = true)
    protected TestNameDetailsType nameDetails;

    /**
     * Gets the value of the nameDetails property.
     *
     * @return possible object is {@link TestNameDetailsType }
     *
     */
    public TestNameDetailsType getNameDetails() {
        // May return null until set or unmarshalled.
        return nameDetails;
    }

    /**
     * Sets the value of the nameDetails property.
     *
     * @param value allowed object is {@link TestNameDetailsType }
     *
     */
    public void setNameDetails(TestNameDetailsType value) {
        // Accepts null and keeps the caller's reference without making a copy.
        this.nameDetails = value;
    }

}
