package au.com.renvilor;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Output complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="Output">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aaa" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bbb" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Output", propOrder = {
        "aaa",
        "bbb"
})
@XmlRootElement(name = "Output")
public class Output implements Serializable {

    // Both fields are required and must appear in the order aaa then bbb, as given by propOrder.
    @XmlElement(required = true)
    protected String aaa;
    @XmlElement(required = true)
    protected String bbb;

    /**
     * Gets the value of the aaa property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAaa() {
        // Returns null until a value is set.
        return aaa;
    }

    /**
     * Sets the value of the aaa property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAaa(String value) {
        // Accepts null, which would break the required rule once the object is marshalled.
        this.aaa = value;
    }

    /**
     * Gets the value of the bbb property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBbb() {
        // Returns null until a value is set.
        return bbb;
    }

    /**
     * Sets the value of the bbb property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBbb(String value) {
        // Stores the value without checking it.
        this.bbb = value;
    }

}
