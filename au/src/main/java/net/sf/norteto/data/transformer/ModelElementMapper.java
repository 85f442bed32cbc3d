/*
 * Base for mappers that copy values from a source object of type T onto an output of type U,
 * guided by UML model elements held in an ElementStore. Source and destination elements are kept
 * in lists whose first entry is the primary one. The single-element setters append to these lists
 * rather than replace them. Subclasses narrow their input with retrieveInput, run child mappers
 * through processMapperAssociations, and may run pre- and post-processor lists that write onto the
 * destination attribute object when one exists. Reading, creating and assigning objects and
 * formatting package names are delegated to the ObjectTypeMapper, so it and the store must be set
 * before those helpers run.
 */
package net.sf.norteto.data.transformer;

import au.com.sparxsystems.Attribute;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import net.sf.jcc.model.parser.UnexpectedException;
import net.sf.jcc.model.parser.uml2.ElementStore;
import net.sf.jcc.model.parser.uml2.ModelElement;

import org.omg.uml.Property;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

public abstract class ModelElementMapper<T, U> implements Name {
    
    /**
     * Used to resolve the "type" reference of a Property and to find parent packages; set through
     * setStore.
     */
    protected ElementStore store;    
    
    protected ObjectTypeMapper objectTypeMapper;
    
    /**
     * The mapping element itself; its property name is what getName returns to other mappers that
     * match on Name.
     */
    private ModelElement modelElement;

    /**
     * Created lazily by addSourceModelElement; index 0 is the primary element. Null or empty means
     * there is no source, and retrieveInput then returns its input unchanged.
     */
    protected List<ModelElement> sourceModelElements;
    
    protected List<ModelElement> destinationModelElements;
    
    /**
     * Child mappers run by processMapperAssociations; a child signals that it had nothing to set
     * by throwing AttributeNotFoundException.
     */
    private List<Mapper<T, U>> modelElementMappers;

    /**
     * Run by performPostProcessingMapping; null or empty makes that call a no-op.
     */
    protected List<Mapper<T, U>> postProcessorMappers;

    /**
     * Run by performPreProcessingMapping; null or empty makes that call a no-op.
     */
    protected List<Mapper<T, U>> preProcessorMappers;
    
    private final static Logger log = LoggerFactory.getLogger(ModelElementMapper.class);
    
    @Override
    public String getName() {
        // The name comes from modelElement, so it is only meaningful after setModelElement has
        // been called.
        return ModelElementMapperHelper.getPropertyNameFromElement(modelElement);
    }
    
    public List<Mapper<T, U>> getModelElementMappers() {
        return modelElementMappers;
    }

    public void setModelElementMappers(List<Mapper<T, U>> modelElementMappers) {
        this.modelElementMappers = modelElementMappers;
    }
    
    /**
     * Returns the primary destination model element only, as there may be more
     * than one destination model element
     */
    public ModelElement getDestinationModelElement() {
        return getPrimaryDestinationModelElement();
    }

    /**
     * Appends: calling this twice leaves two destination elements, and the first one stays
     * primary.
     */
    public void setDestinationModelElement(ModelElement destinationModelElement) {
        addDestinationModelElement(destinationModelElement);
    }
    
    public ModelElement getPrimaryDestinationModelElement() {
        // A null list and an empty list both give null, so callers cannot tell "never set" from
        // "set to empty".
        if (CollectionUtils.isEmpty(destinationModelElements)) {
            return null;
        }
        return destinationModelElements.get(0);
    }

    /**
     * Returns the primary source model element only, as there may be more
     * than one source model element
     */
    public ModelElement getPrimarySourceModelElement() {
        if (CollectionUtils.isEmpty(sourceModelElements)) {
            return null;
        }
        return sourceModelElements.get(0);
    }


    /**
     * Returns the primary source model element only, as there may be more
     * than one source model element
     */
    public ModelElement getSourceModelElement() {
        return getPrimarySourceModelElement();
    }

    /**
     * Appends like setDestinationModelElement; the earliest added element stays primary.
     */
    public void setSourceModelElement(ModelElement sourceModelElement) {
        addSourceModelElement(sourceModelElement);
    }

    public void addSourceModelElement(ModelElement modelElement) {
        // If a list was passed to setSourceModelElements, this appends to that same list object,
        // because the field holds the caller's reference.
        if (sourceModelElements == null) {
            sourceModelElements = new ArrayList<ModelElement>();          
        }
        sourceModelElements.add(modelElement);
    }
    
    public void addDestinationModelElement(ModelElement modelElement) {
        if (destinationModelElements == null) {
            destinationModelElements = new ArrayList<ModelElement>();          
        }
        destinationModelElements.add(modelElement);
    }    

    public void setStore(ElementStore store) {
        this.store = store;
    }

    /**
     * For a Property, follows its "type" reference in the store and returns the formatted package
     * of the referenced type, plus "." plus the type name from the element's Attribute extension.
     * For a Class, returns its own formatted parent package plus "." plus its name. For example, a
     * formatted package "com.x" and a type "Order" give "com.x.Order". Any other element kind
     * throws UnexpectedException.
     */
    protected String getAttributeTypeFromModelElement(ModelElement destinationModelElement) {

        if (destinationModelElement.getElement() instanceof Property) {
            String ref = destinationModelElement.getReference(new QName("type"));
            ModelElement propertyTypeElement = store.get(ref);

            // not in this scope - so not mandatory
            if (propertyTypeElement == null) {
                // Returning null lets callers skip types that are not in the store, instead of
                // failing.
                return null;
            }
            String packageName = ModelElementMapperHelper.getPackageNameFromParentElement(propertyTypeElement, store);
            packageName = objectTypeMapper.formatPackageName(packageName);
            // The simple type name is read from the Attribute extension, not from the element
            // found in the store; if the extension is not an Attribute, the cast throws
            // ClassCastException.
            String attributeType = ((Attribute)destinationModelElement.getExtension()).getProperties().getType();
            return packageName + "." + attributeType;
        } else if (destinationModelElement.getElement() instanceof org.omg.uml.Class) {        
            String classPackageName = ModelElementMapperHelper.getPackageNameFromParentElement(destinationModelElement, store);
            classPackageName = objectTypeMapper.formatPackageName(classPackageName);
            return classPackageName + "." + ((org.omg.uml.Class)destinationModelElement.getElement()).getName();
        } else {
            throw new UnexpectedException(String.format("Unable to determine attribute type from model element %s. Model element class type %s not supported",
                    destinationModelElement.getGuid(), destinationModelElement.getElement().getClass().getName()));
        }
    }

    /**
     * Method runs every mapper in the list and reports whether any of them set an attribute
     * 
     * @param input
     * @param output
     * @return true if at least one mapper set an attribute
     */
    protected boolean processMapperAssociations(T input, U output) {
        // Null or empty child lists report false, the same result as when every child threw.
        if (CollectionUtils.isEmpty(getModelElementMappers())) {
            return false;
        }

        boolean attributeSet = false;

        // Every child runs even after one succeeds, so the list order is the order of writes onto
        // output. Any exception other than AttributeNotFoundException propagates and stops the
        // loop.
        for (Mapper mapper : getModelElementMappers()) {
            try {
                mapper.map(input, output);
                attributeSet = true;              
                
            } catch (AttributeNotFoundException e) {
                // no attribute set
                // this shouldn't happen very often but it's the fallout of having
                // parent/child elements in the source systems that may be collections or single
                // depending whether they are in an array or not. It'll determine whether to
                // populate the property value or append to the list
            }
        }
        // Example: with three children, two of which throw AttributeNotFoundException, this
        // returns true.
        return attributeSet;
    }

    /**
     * Narrows input to the attribute named after the source element through
     * ObjectTypeMapper.getSourceAttribute. A null source element returns input as is. For an
     * element that is neither a Class nor a Property, a null name is passed.
     */
    protected T retrieveInput(ModelElement sourceModelElement, T input) {

        if (sourceModelElement == null) {
            return input;
        }

        String inputClassName = null;

        if (sourceModelElement.getElement() instanceof org.omg.uml.Class) {
            org.omg.uml.Class inputClass = ((org.omg.uml.Class) sourceModelElement.getElement());
            inputClassName = inputClass.getName();
        } else if (sourceModelElement.getElement() instanceof Property) {
            Property inputClass = ((Property) sourceModelElement.getElement());
            inputClassName = inputClass.getName();
        }
        // The cast is unchecked, so a wrong runtime type only fails later, where the value is used
        // as T.
        return (T) objectTypeMapper.getSourceAttribute(input, inputClassName);
    }

    public void setObjectTypeMapper(ObjectTypeMapper objectTypeMapper) {
        this.objectTypeMapper = objectTypeMapper;
    }
    
    protected void logAttributeMapping(String sourceClass, String sourceAttribute, String targetClass, String targetAttribute, Object value) {
        // Writes one info line with the concrete mapper class, then the source class and
        // attribute, the target class and attribute, and the value.
        log.info("{}, {}, {}, {}, {}, {}", this.getClass().getName(), sourceClass, sourceAttribute, targetClass, targetAttribute, value);
    }

    public List<ModelElement> getDestinationModelElements() {
        return destinationModelElements;
    }

    public void setDestinationModelElements(List<ModelElement> destinationModelElements) {
        this.destinationModelElements = destinationModelElements;
    }

    public List<ModelElement> getSourceModelElements() {
        return sourceModelElements;
    }

    public void setSourceModelElements(List<ModelElement> sourceModelElements) {
        this.sourceModelElements = sourceModelElements;
    }
    
    /**
     * Method supports making objects or collections
     */
    protected U instantiateOutputFromAttributeName(U output, String attributeName){
        // Delegated to ObjectTypeMapper, which creates either an object or a collection for the
        // named attribute.
        return (U) objectTypeMapper.instantiateObjectFromAttributeName(output, attributeName);
    }

    protected U getAttributeFromObject(U output, String attributeName) {

        return (U) objectTypeMapper.getAttributeFromObject(output, attributeName);
    }

    protected void performPostProcessingMapping(T input, U output) {
        performProcessing(input, output, getPostProcessorMappers());
    }

    protected void performPreProcessingMapping(T input, U output) {
        performProcessing(input, output, getPreProcessorMappers());
    }

    /**
     * Resolves the destination attribute object once, then passes it to each processor in list
     * order. Processors fall back to output itself when there is no destination element or the
     * attribute object is null. For example, a destination property "address" with a non-null
     * value makes every processor write into that address object.
     */
    private void performProcessing(T input, U output, List<Mapper<T, U>> processors) {

        if (CollectionUtils.isEmpty(processors)) {
            return;
        }
        
        U destinationOutput = null;
        
        if (getDestinationModelElement() != null) {
            String attributeName = ModelElementMapperHelper.getPropertyNameFromElement(getDestinationModelElement());
            destinationOutput = getAttributeFromObject(output, attributeName);
        }

        // Unlike processMapperAssociations, an AttributeNotFoundException from a processor is not
        // caught here and ends the run.
        for (Mapper processor : processors) {
            // map onto the destination attribute object when one was found
            processor.map(input, destinationOutput == null ? output : destinationOutput);
        }
    }

    public List<Mapper<T, U>> getPostProcessorMappers() {
        return postProcessorMappers;
    }

    public void setPostProcessorMappers(List<Mapper<T, U>> postProcessorMappers) {
        this.postProcessorMappers = postProcessorMappers;
    }

    public List<Mapper<T, U>> getPreProcessorMappers() {
        return preProcessorMappers;
    }

    public void setPreProcessorMappers(List<Mapper<T, U>> preProcessorMappers) {
        this.preProcessorMappers = preProcessorMappers;
    }

    public ModelElement getModelElement() {
        return modelElement;
    }

    public void setModelElement(ModelElement modelElement) {
        this.modelElement = modelElement;
    }

    protected void assignAttributeToObject(U destinationOutput, U output, String attributeName) {
        
        // Delegated to ObjectTypeMapper; the argument order is destination object, then parent
        // output, then attribute name.
        objectTypeMapper.assignAttributeToObject(destinationOutput, output,
                attributeName);
    }
}
