package net.sf.norteto.data.transformer;

import java.util.Collection;

import net.sf.jcc.model.parser.uml2.ElementStore;
import net.sf.jcc.model.parser.uml2.ModelElement;
import net.sf.norteto.core.ObjectClassHelper;

import org.omg.uml.Property;

import au.com.sparxsystems.Element;

/**
 * Reads names, packages and tags from model elements.
 */
public class ModelElementMapperHelper {

    /**
     * @return the name of the element's UML Property or Class, null for another or no element.
     */
    public static String getPropertyNameFromElement(ModelElement modelElement) {
        // A null element yields null rather than an exception, so getName works before
        // setModelElement.
        if (modelElement == null) {
            return null;
        }
        Object element = modelElement.getElement();
        if (element instanceof Property) {
            return ((Property) element).getName();
        } else if (element instanceof org.omg.uml.Class) {
            return ((org.omg.uml.Class) element).getName();
        }
        return null;
    }

    /**
     * @return the name of the package that owns the element, its namespace URI.
     */
    public static String getPackageNameFromParentElement(ModelElement modelElement, ElementStore store) {
        // The parent must be in the store and be a UML Package. Otherwise this throws
        // NullPointerException or ClassCastException.
        ModelElement parent = store.get(modelElement.getParentGuid());
        return ((org.omg.uml.Package) parent.getElement()).getName();
    }

    /**
     * @return the value of the tag on the element's Sparx Element, null where there is none.
     */
    public static String retrieveModelElementTagValue(ModelElement modelElement, String tagName) {
        // Elements without a Sparx Element extension carry no tags, so null is returned instead of
        // a failed cast.
        if (modelElement == null || !(modelElement.getExtension() instanceof Element)) {
            return null;
        }
        return ((Element) modelElement.getExtension()).getTags().get(tagName);
    }

    /**
     * Makes a new object for one entry of the output's attribute: an instance of the element type
     * where the attribute is a collection.
     */
    public static Object instantiateObjectFromModel(ObjectTypeMapper objectTypeMapper, ModelElement destination,
            ElementStore store, Object output, String attributeName) {
        // instanceof is false for null, so an unset collection attribute takes the single-object
        // branch below.
        if (objectTypeMapper.getAttributeFromObject(output, attributeName) instanceof Collection) {
            Class<?> entryType = objectTypeMapper.getParameterizedCollectionTypeFromObject(output, attributeName);
            // For example, a List<Foo> attribute gives a new Foo, not a new list.
            return ObjectClassHelper.createObjectFromClassName(entryType.getName());
        }
        return objectTypeMapper.instantiateObjectFromAttributeName(output, attributeName);
    }
}
