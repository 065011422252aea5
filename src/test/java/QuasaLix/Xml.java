package QuasaLix;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

// reads xml with the JDK's parser, which throws on xml that is not well formed
class Xml {
    /**
     * This only checks that the XML is well-formed: it returns nothing, and any parse error is
     * thrown to the test.
     */
    static void parse(String xml) throws Exception {
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }
}
