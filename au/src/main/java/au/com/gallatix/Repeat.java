package au.com.gallatix;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Repeat complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="Repeat">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="attributeOne" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attributeTwo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attributeThree" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attributeFour" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="attributeFive" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Repeat", propOrder = {
        "attributeOne",
        "attributeTwo",
        "attributeThree",
        "attributeFour",
        "attributeFive"
})
@XmlRootElement(name = "Repeat")
public class Repeat implements Serializable {

    // All five fields are required and must be written in the order One through Five that
    // propOrder sets; a Repeat missing any of them will not match its schema type.
    @XmlElement(required = true)
    protected String attributeOne;
    @XmlElement(required = true)
    protected String attributeTwo;
    @XmlElement(required = true)
    protected String attributeThree;
    @XmlElement(required = true)
    protected String attributeFour;
    @XmlElement(required = true)
    protected String attributeFive;

    /**
     * Gets the value of the attributeOne property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttributeOne() {
        // Returns null until a value is set or unmarshalled.
        return attributeOne;
    }

    /**
     * Sets the value of the attributeOne property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAttributeOne(String value) {
        // Accepts null; this class does no checking of its own.
        this.attributeOne = value;
    }

    /**
     * Gets the value of the attributeTwo property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttributeTwo() {
        // Returns null until a value is set.
        return attributeTwo;
    }

    /**
     * Sets the value of the attributeTwo property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAttributeTwo(String value) {
        // Stores the value as given.
        this.attributeTwo = value;
    }

    /**
     * Gets the value of the attributeThree property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttributeThree() {
        // Returns null until a value is set.
        return attributeThree;
    }

    /**
     * Sets the value of the attributeThree property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAttributeThree(String value) {
        // Stores the value as given.
        this.attributeThree = value;
    }

    /**
     * Gets the value of the attributeFour property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttributeFour() {
        // Returns null until a value is set.
        return attributeFour;
    }

    /**
     * Sets the value of the attributeFour property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAttributeFour(String value) {
        // Stores the value as given.
        this.attributeFour = value;
    }

    /**
     * Gets the value of the attributeFive property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAttributeFive() {
        // Returns null until a value is set.
        return attributeFive;
    }

    /**
     * Sets the value of the attributeFive property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAttributeFive(String value) {
        // Stores the value as given, including null.
        this.attributeFive = value;
    }

}
