/*
 * Keeps name/value Elements in a singly linked list that works as a small map keyed by name.
 * addElement puts each new entry at the head, so getFirst/getNext walk the entries newest first.
 * Those two methods share the cursor in currentElement, so a walk must start with getFirst. Names
 * are compared with equals, so matching is case-sensitive.
 */
package net.evrera.doctorsconnect;

public class AssociativeArray {

    public int length;
    private Element firstElement;
    private Element currentElement;

    public void onCreate(){
        firstElement = null;
    }
    /**
     * Refuses a name that is already present and returns false; length counts only entries that
     * were accepted.
     */
    public boolean addElement(String name, String value){
        boolean result;
        if (elementExists(name)){
            result = false;
        }else{
            length++;
            Element newElement = new Element();
            newElement.name = name;
            newElement.value = value;
            newElement.next = firstElement;
            firstElement = newElement;
            result = true;
        }
        return result;
    }

    public Element getFirst(){
        currentElement = firstElement;
        return currentElement;
    }

    /**
     * Once the cursor has passed the last element it stays null, so later calls keep returning
     * null.
     */
    public Element getNext(){
        Element result;
        if (currentElement == null){
            result = null;
        }else{
            currentElement = currentElement.next;
            result = currentElement;
        }
        return result;
    }

    /**
     * The first element is checked before the loop; the loop then moves to the next element and
     * checks again. It stops on a match or when the list runs out.
     */
    public boolean elementExists(String name){
        boolean result = false;
        boolean found;
        Element myElement;
        if (firstElement != null){
            myElement = firstElement;
            found = (myElement.name.equals(name));
            // walk the linked list until the name is found or the list ends
            while(myElement != null && !found){
                myElement = myElement.next;
                found = (myElement != null && myElement.name.equals(name));
            }
            result = found;
        }
        return result;
    }

    /**
     * Returns "" when the name is absent, so a missing name can't be told apart from a stored
     * empty value.
     */
    public String getElementValue(String name){
        String result = "";
        for (Element myElement = firstElement; myElement != null; myElement = myElement.next){
            if (myElement.name.equals(name)){
                result = myElement.value;
            }
        }
        return result;
    }

    /**
     * Adds the pair only if the name is new; an existing value is left unchanged.
     */
    public void setElement(String name, String value){
        if (!(this.elementExists(name))){
            this.addElement(name, value);
        }
    }
}
