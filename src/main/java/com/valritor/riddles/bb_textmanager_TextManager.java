/*
 * Holds every on-screen text as static arrays indexed by the language number. A caller picks a
 * string with array[language], and from the nested arrays with array[language][variant].
 */
package com.valritor.riddles;

/**
 * The game's texts, indexed by language: 0 English, 1 French, 2 Russian. g_language names all six
 * language slots.
 */
class bb_textmanager_TextManager{
	/**
	 * Six entries, each written in its own language; the title screen labels its language button
	 * with the entry for the current language.
	 */
	static String[] g_language={"English","Français","Русский","Deutsch","Español","Italiano"};
	/**
	 * This and the other flat arrays have three entries, so any index used with them must be 0, 1
	 * or 2.
	 */
	static String[] g_title={"Riddles","Énigmes","Загадки"};
	static String[] g_play={"Play","Jouer","Играть"};
	static String[] g_chooseLevel={"Choose a level","Choisis un niveau","Выберите уровень"};
	static String[] g_nextLevelUnlocked={"Next level unlocked!","Niveau suivant débloqué !","Следующий уровень открыт!"};
	static String[] g_nxt={"Next","Suite","Далее"};
	/**
	 * Appended after a number, as in "1500 coins added", which HelpTest checks.
	 */
	static String[] g_coinsAdded={"coins added","pièces ajoutées","монет добавлено"};
	static String[] g_bonus={"Bonus","Bonus","Бонус"};
	static String[] g_coins={"coins","pièces","монет"};
	static String[] g_inAppDisabled={"Purchases are not available on this device.","Les achats ne sont pas disponibles sur cet appareil.","Покупки недоступны на этом устройстве."};
	static String[] g_cancelled={"Cancelled","Annulé","Отменено"};
	static String[] g_error={"Error","Erreur","Ошибка"};
	/**
	 * Four praise variants per language, picked by the second index.
	 */
	static String[][] g_bravoText={
		{"Bravo!","Well done!","Great!","Excellent!"},
		{"Bravo !","Bien joué !","Super !","Excellent !"},
		{"Браво!","Отлично!","Молодец!","Здорово!"}};
	/**
	 * Seven messages per language whose position carries meaning: entry 0 thanks the buyer, and
	 * HelpTest expects entry 6 after a failed purchase.
	 */
	static String[][] g_iapMsg={
		{"Thank you for your purchase!","The purchase was cancelled.","The store is not available right now.","Payments are not available on this device.","This item is not available.","The purchase could not be set up.","The purchase failed. Please try again later."},
		{"Merci pour ton achat !","L'achat a été annulé.","La boutique n'est pas disponible pour le moment.","Les paiements ne sont pas disponibles sur cet appareil.","Cet article n'est pas disponible.","L'achat n'a pas pu être préparé.","L'achat a échoué. Réessaie plus tard."},
		{"Спасибо за покупку!","Покупка отменена.","Магазин сейчас недоступен.","Платежи недоступны на этом устройстве.","Этот товар недоступен.","Не удалось подготовить покупку.","Покупка не удалась. Попробуйте позже."}};
	static String[] g_close={"Close","Fermer","Закрыть"};
	static String[] g_ok={"OK","OK","ОК"};
	static String[] g_help={"Hints","Indices","Подсказки"};
	static String[] g_helpMsg={"Spend coins on a hint.","Utilise tes pièces pour un indice.","Потратьте монеты на подсказку."};
	/**
	 * The four help options in the help dialog's order; RulesTest expects the word option to
	 * appear with its price as "Reveal the word: 250 coins".
	 */
	static String[][] g_helpOptions={
		{"Reveal a letter","Remove extra letters","Reveal the word","Next puzzle"},
		{"Montrer une lettre","Retirer les lettres en trop","Montrer le mot","Énigme suivante"},
		{"Открыть букву","Убрать лишние буквы","Открыть слово","Следующая загадка"}};
	static String[] g_buyCoins={"Get coins","Obtenir des pièces","Получить монеты"};
	static String[] g_buyMsg={"Not enough coins? Get more:","Pas assez de pièces ? Obtiens-en plus :","Не хватает монет? Получите ещё:"};
	static String[] g_rateTitle={"Enjoying the riddles?","Tu aimes les énigmes ?","Нравятся загадки?"};
	/**
	 * The 100 coins promised here match the reward LeaveTest checks when the player rates, 5
	 * rising to 105.
	 */
	static String[] g_rateMsg={"Rate the game and get 100 coins!","Note le jeu et gagne 100 pièces !","Оцените игру и получите 100 монет!"};
	static String[] g_rate={"Rate","Noter","Оценить"};
	static String[] g_later={"Later","Plus tard","Позже"};
	static String[] g_getIt={"Get it","Je le veux","Установить"};
}
